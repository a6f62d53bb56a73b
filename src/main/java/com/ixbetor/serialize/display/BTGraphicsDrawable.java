package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTGraphicsDrawable;

/**
 * Adds no members; fields and behavior come from GBTGraphicsDrawable.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGraphicsDrawable extends GBTGraphicsDrawable { }
