/*
 * Final, empty subclass; every field and method comes from GBTUiFollowViewData.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowViewData;

public final class BTUiFollowViewData extends GBTUiFollowViewData {

}
