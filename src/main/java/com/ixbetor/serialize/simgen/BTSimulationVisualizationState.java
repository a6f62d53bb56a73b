/*
 * Concrete class that inherits everything from GBTSimulationVisualizationState and adds no
 * members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationVisualizationState;

@SuppressWarnings("all")

public class BTSimulationVisualizationState extends GBTSimulationVisualizationState
{

}
