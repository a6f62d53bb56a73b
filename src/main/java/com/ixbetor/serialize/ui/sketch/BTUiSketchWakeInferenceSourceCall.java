package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchWakeInferenceSourceCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchWakeInferenceSourceCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchWakeInferenceSourceCall extends GBTUiSketchWakeInferenceSourceCall { }
