package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEditLinearPatternCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchEditLinearPatternCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchEditLinearPatternCall extends GBTUiSketchEditLinearPatternCall { }
