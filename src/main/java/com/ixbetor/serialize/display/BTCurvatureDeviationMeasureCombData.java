package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTCurvatureDeviationMeasureCombData;

/**
 * Adds no members; fields and behavior come from GBTCurvatureDeviationMeasureCombData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurvatureDeviationMeasureCombData extends GBTCurvatureDeviationMeasureCombData { }
