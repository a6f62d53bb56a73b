package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTBodyEntity;

/**
 * Adds no members; fields and behavior come from GBTBodyEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTBodyEntity extends GBTBodyEntity { }
