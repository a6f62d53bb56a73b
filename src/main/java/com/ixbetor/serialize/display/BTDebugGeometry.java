package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTDebugGeometry;

/**
 * Adds no members; fields and behavior come from GBTDebugGeometry.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTDebugGeometry extends GBTDebugGeometry { }
