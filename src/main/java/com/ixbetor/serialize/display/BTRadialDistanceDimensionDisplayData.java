package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTRadialDistanceDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTRadialDistanceDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTRadialDistanceDimensionDisplayData extends GBTRadialDistanceDimensionDisplayData { }
