package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTTemporaryGeometry;

/**
 * Adds no members; fields and behavior come from GBTTemporaryGeometry.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTTemporaryGeometry extends GBTTemporaryGeometry { }
