package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchEllipticalArcDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchEllipticalArcDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchEllipticalArcDisplayData extends GBTSketchEllipticalArcDisplayData { }
