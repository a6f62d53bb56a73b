package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTDecal;

/**
 * Adds no members; fields and behavior come from GBTDecal.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTDecal extends GBTDecal { }
