package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEdgeCurvatureData;

/**
 * Adds no members; fields and behavior come from GBTEdgeCurvatureData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEdgeCurvatureData extends GBTEdgeCurvatureData { }
