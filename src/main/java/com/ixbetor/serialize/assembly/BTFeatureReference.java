package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTFeatureReference;

/**
 * Adds no members; fields and behavior come from GBTFeatureReference.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFeatureReference extends GBTFeatureReference { }
