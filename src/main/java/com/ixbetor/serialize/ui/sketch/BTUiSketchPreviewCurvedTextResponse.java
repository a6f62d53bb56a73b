package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewCurvedTextResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewCurvedTextResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewCurvedTextResponse extends GBTUiSketchPreviewCurvedTextResponse { }
