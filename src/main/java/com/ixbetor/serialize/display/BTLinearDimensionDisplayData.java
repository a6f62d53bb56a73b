package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTLinearDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTLinearDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTLinearDimensionDisplayData extends GBTLinearDimensionDisplayData { }
