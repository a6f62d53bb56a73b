package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTFaceCurvatureData;

/**
 * Adds no members; fields and behavior come from GBTFaceCurvatureData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFaceCurvatureData extends GBTFaceCurvatureData { }
