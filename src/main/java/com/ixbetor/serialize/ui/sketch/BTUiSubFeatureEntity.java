package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSubFeatureEntity;

/**
 * Adds no members; fields and behavior come from GBTUiSubFeatureEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSubFeatureEntity extends GBTUiSubFeatureEntity { }
