package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTFlattenSurfaceData;

/**
 * Adds no members; fields and behavior come from GBTFlattenSurfaceData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFlattenSurfaceData extends GBTFlattenSurfaceData { }
