package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddMidpointLineCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddMidpointLineCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddMidpointLineCall extends GBTUiSketchAddMidpointLineCall { }
