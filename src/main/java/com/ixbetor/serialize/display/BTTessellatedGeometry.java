package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTTessellatedGeometry;

/**
 * Adds no members; fields and behavior come from GBTTessellatedGeometry.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTTessellatedGeometry extends GBTTessellatedGeometry { }
