package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddConicCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddConicCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddConicCall extends GBTUiSketchAddConicCall { }
