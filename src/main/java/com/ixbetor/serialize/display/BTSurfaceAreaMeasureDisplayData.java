package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSurfaceAreaMeasureDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSurfaceAreaMeasureDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSurfaceAreaMeasureDisplayData extends GBTSurfaceAreaMeasureDisplayData { }
