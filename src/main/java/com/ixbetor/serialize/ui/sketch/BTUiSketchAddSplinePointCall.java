package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddSplinePointCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddSplinePointCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddSplinePointCall extends GBTUiSketchAddSplinePointCall { }
