package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTDimensionDisplayData extends GBTDimensionDisplayData { }
