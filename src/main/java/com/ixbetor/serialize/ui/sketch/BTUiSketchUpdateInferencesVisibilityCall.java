package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchUpdateInferencesVisibilityCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchUpdateInferencesVisibilityCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchUpdateInferencesVisibilityCall extends GBTUiSketchUpdateInferencesVisibilityCall { }
