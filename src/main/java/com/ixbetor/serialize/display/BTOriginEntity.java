package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTOriginEntity;

/**
 * Adds no members; fields and behavior come from GBTOriginEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOriginEntity extends GBTOriginEntity { }
