package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewProjectionResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewProjectionResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewProjectionResponse extends GBTUiSketchPreviewProjectionResponse { }
