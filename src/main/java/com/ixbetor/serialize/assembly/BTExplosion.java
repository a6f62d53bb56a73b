package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTExplosion;

/**
 * Adds no members; fields and behavior come from GBTExplosion.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTExplosion extends GBTExplosion { }
