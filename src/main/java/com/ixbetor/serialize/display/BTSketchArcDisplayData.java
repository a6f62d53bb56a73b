package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchArcDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchArcDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchArcDisplayData extends GBTSketchArcDisplayData { }
