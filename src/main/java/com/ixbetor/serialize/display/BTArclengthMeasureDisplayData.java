package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTArclengthMeasureDisplayData;

/**
 * Adds no members; fields and behavior come from GBTArclengthMeasureDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTArclengthMeasureDisplayData extends GBTArclengthMeasureDisplayData { }
