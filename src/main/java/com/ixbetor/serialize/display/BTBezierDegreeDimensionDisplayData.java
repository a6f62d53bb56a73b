package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTBezierDegreeDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTBezierDegreeDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTBezierDegreeDimensionDisplayData extends GBTBezierDegreeDimensionDisplayData { }
