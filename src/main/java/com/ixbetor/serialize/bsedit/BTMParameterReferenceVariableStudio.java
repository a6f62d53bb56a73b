package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceVariableStudio;

/**
 * Adds no members; fields and behavior come from GBTMParameterReferenceVariableStudio.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterReferenceVariableStudio extends GBTMParameterReferenceVariableStudio { }
