/*
 * Concrete edge curvature call type that adds no members to its generated base class.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetEdgeCurvatureCall;

public class BTUiGetEdgeCurvatureCall extends GBTUiGetEdgeCurvatureCall {
}
