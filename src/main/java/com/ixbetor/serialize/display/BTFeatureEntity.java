package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTFeatureEntity;

/**
 * Adds no members; fields and behavior come from GBTFeatureEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFeatureEntity extends GBTFeatureEntity { }
