package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTCountDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTCountDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCountDimensionDisplayData extends GBTCountDimensionDisplayData { }
