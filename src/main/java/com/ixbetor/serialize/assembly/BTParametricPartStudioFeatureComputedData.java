package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTParametricPartStudioFeatureComputedData;

/**
 * Adds no members; fields and behavior come from GBTParametricPartStudioFeatureComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParametricPartStudioFeatureComputedData extends GBTParametricPartStudioFeatureComputedData { }
