package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetTangentAtCurveEndResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetTangentAtCurveEndResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetTangentAtCurveEndResponse extends GBTUiSketchGetTangentAtCurveEndResponse { }
