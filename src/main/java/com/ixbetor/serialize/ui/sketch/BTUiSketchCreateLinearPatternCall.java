package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCreateLinearPatternCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchCreateLinearPatternCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchCreateLinearPatternCall extends GBTUiSketchCreateLinearPatternCall { }
