package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTPointEntity;

/**
 * Adds no members; fields and behavior come from GBTPointEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPointEntity extends GBTPointEntity { }
