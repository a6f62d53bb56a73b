package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddPointCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddPointCall extends GBTUiSketchAddPointCall { }
