package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTCurveLengthDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurveLengthDimensionDisplayData extends GBTCurveLengthDimensionDisplayData { }
