/*
 * Open, empty subclass; every member is inherited from GBTUiFollowExplodedViewData.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowExplodedViewData;

public class BTUiFollowExplodedViewData extends GBTUiFollowExplodedViewData {

}
