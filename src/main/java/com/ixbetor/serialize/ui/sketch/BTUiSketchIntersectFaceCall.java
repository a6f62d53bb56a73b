package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchIntersectFaceCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchIntersectFaceCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchIntersectFaceCall extends GBTUiSketchIntersectFaceCall { }
