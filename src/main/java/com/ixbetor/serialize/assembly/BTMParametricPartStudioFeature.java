package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMParametricPartStudioFeature;

/**
 * Adds no members; fields and behavior come from GBTMParametricPartStudioFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParametricPartStudioFeature extends GBTMParametricPartStudioFeature { }
