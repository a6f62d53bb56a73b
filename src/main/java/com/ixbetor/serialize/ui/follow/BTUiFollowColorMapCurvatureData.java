/*
 * Final, empty subclass; every field and method comes from GBTUiFollowColorMapCurvatureData.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowColorMapCurvatureData;

public final class BTUiFollowColorMapCurvatureData extends GBTUiFollowColorMapCurvatureData {

}
