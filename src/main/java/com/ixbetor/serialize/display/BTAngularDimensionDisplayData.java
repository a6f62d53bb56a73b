package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAngularDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTAngularDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAngularDimensionDisplayData extends GBTAngularDimensionDisplayData { }
