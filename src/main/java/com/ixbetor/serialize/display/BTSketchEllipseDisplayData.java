package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchEllipseDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchEllipseDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchEllipseDisplayData extends GBTSketchEllipseDisplayData { }
