package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAngularMeasureDisplayData;

/**
 * Adds no members; fields and behavior come from GBTAngularMeasureDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAngularMeasureDisplayData extends GBTAngularMeasureDisplayData { }
