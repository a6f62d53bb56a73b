package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTExplosionStepFeature;

/**
 * Adds no members; fields and behavior come from GBTExplosionStepFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTExplosionStepFeature extends GBTExplosionStepFeature { }
