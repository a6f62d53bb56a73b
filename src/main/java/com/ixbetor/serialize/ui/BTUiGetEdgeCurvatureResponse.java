/*
 * Concrete edge curvature response type that adds no members to its generated base class.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetEdgeCurvatureResponse;

public class BTUiGetEdgeCurvatureResponse extends GBTUiGetEdgeCurvatureResponse {
}
