package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEditCircularPatternCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchEditCircularPatternCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchEditCircularPatternCall extends GBTUiSketchEditCircularPatternCall { }
