package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchTrimPreviewResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchTrimPreviewResponse extends GBTUiSketchTrimPreviewResponse { }
