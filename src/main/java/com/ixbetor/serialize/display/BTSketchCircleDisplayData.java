package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchCircleDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchCircleDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchCircleDisplayData extends GBTSketchCircleDisplayData { }
