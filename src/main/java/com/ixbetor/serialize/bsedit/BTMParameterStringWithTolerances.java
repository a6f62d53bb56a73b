package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterStringWithTolerances;

/**
 * Adds no members; fields and behavior come from GBTMParameterStringWithTolerances.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterStringWithTolerances extends GBTMParameterStringWithTolerances { }
