package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTRhoDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTRhoDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTRhoDimensionDisplayData extends GBTRhoDimensionDisplayData { }
