/*
 * Concrete class that inherits everything from GBTThicknessAnalysisVisualizationState and adds no
 * own members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisVisualizationState;

@SuppressWarnings("all")

public class BTThicknessAnalysisVisualizationState extends GBTThicknessAnalysisVisualizationState
{

}
