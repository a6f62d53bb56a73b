package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetProjectionCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetProjectionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetProjectionCall extends GBTUiSketchGetProjectionCall { }
