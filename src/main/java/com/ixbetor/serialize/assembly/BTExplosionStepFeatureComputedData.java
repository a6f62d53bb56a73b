package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTExplosionStepFeatureComputedData;

/**
 * Adds no members; fields and behavior come from GBTExplosionStepFeatureComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTExplosionStepFeatureComputedData extends GBTExplosionStepFeatureComputedData { }
