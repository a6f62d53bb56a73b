package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddBezierCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddBezierCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddBezierCall extends GBTUiSketchAddBezierCall { }
