package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMVariableStudioReference;

/**
 * Adds no members; fields and behavior come from GBTMVariableStudioReference.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMVariableStudioReference extends GBTMVariableStudioReference { }
