package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewCurvedTextCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewCurvedTextCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewCurvedTextCall extends GBTUiSketchPreviewCurvedTextCall { }
