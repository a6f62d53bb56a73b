package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTRadialDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTRadialDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTRadialDimensionDisplayData extends GBTRadialDimensionDisplayData { }
