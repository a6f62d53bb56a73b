package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchExtendPreviewResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchExtendPreviewResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchExtendPreviewResponse extends GBTUiSketchExtendPreviewResponse { }
