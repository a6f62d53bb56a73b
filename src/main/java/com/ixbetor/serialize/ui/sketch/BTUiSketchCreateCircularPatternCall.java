package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCreateCircularPatternCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchCreateCircularPatternCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchCreateCircularPatternCall extends GBTUiSketchCreateCircularPatternCall { }
