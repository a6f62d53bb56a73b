/*
 * Final, empty subclass; all fields and methods come from GBTUiFollowGraphicsData.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowGraphicsData;

public final class BTUiFollowGraphicsData extends GBTUiFollowGraphicsData {

}
