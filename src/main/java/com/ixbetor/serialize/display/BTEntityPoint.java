package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEntityPoint;

/**
 * Adds no members; fields and behavior come from GBTEntityPoint.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityPoint extends GBTEntityPoint { }
