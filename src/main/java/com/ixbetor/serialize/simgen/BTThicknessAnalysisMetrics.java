/*
 * Concrete class; all behavior comes from GBTThicknessAnalysisMetrics, with nothing added.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisMetrics;

public class BTThicknessAnalysisMetrics extends GBTThicknessAnalysisMetrics
{

}
