/*
 * Concrete class; all behavior comes from GBTThicknessAnalysisResponse, with nothing added.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisResponse;

public class BTThicknessAnalysisResponse extends GBTThicknessAnalysisResponse
{

}
