package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTArcLengthDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTArcLengthDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTArcLengthDimensionDisplayData extends GBTArcLengthDimensionDisplayData { }
