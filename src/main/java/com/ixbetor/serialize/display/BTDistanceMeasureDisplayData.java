package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTDistanceMeasureDisplayData;

/**
 * Adds no members; fields and behavior come from GBTDistanceMeasureDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTDistanceMeasureDisplayData extends GBTDistanceMeasureDisplayData { }
