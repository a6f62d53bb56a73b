package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEntityGeometry;

/**
 * Adds no members; fields and behavior come from GBTEntityGeometry.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityGeometry extends GBTEntityGeometry { }
