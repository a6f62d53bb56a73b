package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetTangentAtCurveEndCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetTangentAtCurveEndCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetTangentAtCurveEndCall extends GBTUiSketchGetTangentAtCurveEndCall { }
