/*
 * Open, empty subclass taking every member from GBTUiFollowScalarVisualizationData.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowScalarVisualizationData;

public class BTUiFollowScalarVisualizationData extends GBTUiFollowScalarVisualizationData {

}
