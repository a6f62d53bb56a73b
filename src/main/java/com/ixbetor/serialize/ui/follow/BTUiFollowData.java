/*
 * Open, empty subclass of GBTUiFollowData; all of its members are inherited from it.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowData;

public class BTUiFollowData extends GBTUiFollowData {

}
