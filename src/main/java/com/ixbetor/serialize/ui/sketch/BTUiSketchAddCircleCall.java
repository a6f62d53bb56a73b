package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddCircleCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddCircleCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddCircleCall extends GBTUiSketchAddCircleCall { }
