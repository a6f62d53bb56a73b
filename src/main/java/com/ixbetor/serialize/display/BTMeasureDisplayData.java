package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTMeasureDisplayData;

/**
 * Adds no members; fields and behavior come from GBTMeasureDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMeasureDisplayData extends GBTMeasureDisplayData { }
