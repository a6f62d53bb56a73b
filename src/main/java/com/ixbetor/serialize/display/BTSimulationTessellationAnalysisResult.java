package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSimulationTessellationAnalysisResult;

/**
 * Adds no members; fields and behavior come from GBTSimulationTessellationAnalysisResult.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSimulationTessellationAnalysisResult extends GBTSimulationTessellationAnalysisResult { }
