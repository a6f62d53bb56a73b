package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTGraphicsBuffer;

/**
 * Adds no members; fields and behavior come from GBTGraphicsBuffer.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGraphicsBuffer extends GBTGraphicsBuffer { }
