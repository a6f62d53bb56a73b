/*
 * Non-final, empty subclass that takes every member from GBTUiFollowCursorData and can be
 * extended.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowCursorData;

public class BTUiFollowCursorData extends GBTUiFollowCursorData
{

}
