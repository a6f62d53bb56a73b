/*
 * Concrete class that inherits everything from GBTThicknessAnalysisBodyResult and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisBodyResult;

@SuppressWarnings("all")

public class BTThicknessAnalysisBodyResult extends GBTThicknessAnalysisBodyResult
{

}
