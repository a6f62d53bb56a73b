package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTConstructionPlaneEntity;

/**
 * Adds no members; fields and behavior come from GBTConstructionPlaneEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTConstructionPlaneEntity extends GBTConstructionPlaneEntity { }
