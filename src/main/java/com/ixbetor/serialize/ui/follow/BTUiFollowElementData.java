/*
 * Non-final class with an empty body, so behavior is entirely GBTUiFollowElementData's.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowElementData;

public class BTUiFollowElementData extends GBTUiFollowElementData {

}
