package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddDimensionCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddDimensionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddDimensionCall extends GBTUiSketchAddDimensionCall { }
