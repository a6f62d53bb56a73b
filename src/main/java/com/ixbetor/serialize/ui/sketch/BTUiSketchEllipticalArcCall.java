package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEllipticalArcCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchEllipticalArcCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchEllipticalArcCall extends GBTUiSketchEllipticalArcCall { }
