package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddSplineCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddSplineCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddSplineCall extends GBTUiSketchAddSplineCall { }
