package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchSplineDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchSplineDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchSplineDisplayData extends GBTSketchSplineDisplayData { }
