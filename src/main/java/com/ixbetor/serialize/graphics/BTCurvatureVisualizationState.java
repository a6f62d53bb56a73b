/*
 * Concrete subclass that adds nothing to GBTCurvatureVisualizationState's inherited behavior.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTCurvatureVisualizationState;

public class BTCurvatureVisualizationState extends GBTCurvatureVisualizationState {

}
