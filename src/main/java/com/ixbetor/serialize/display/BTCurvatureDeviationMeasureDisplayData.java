package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTCurvatureDeviationMeasureDisplayData;

/**
 * Adds no members; fields and behavior come from GBTCurvatureDeviationMeasureDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurvatureDeviationMeasureDisplayData extends GBTCurvatureDeviationMeasureDisplayData { }
