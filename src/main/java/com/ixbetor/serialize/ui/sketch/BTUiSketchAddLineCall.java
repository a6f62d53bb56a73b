package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddLineCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddLineCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddLineCall extends GBTUiSketchAddLineCall { }
