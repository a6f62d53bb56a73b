/*
 * Concrete subclass with no members; GBTScalarVisualizationState supplies all of its behavior.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationState;

public class BTScalarVisualizationState extends GBTScalarVisualizationState {

}
