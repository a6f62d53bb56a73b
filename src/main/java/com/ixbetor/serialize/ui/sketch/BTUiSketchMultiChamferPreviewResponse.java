package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiChamferPreviewResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchMultiChamferPreviewResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchMultiChamferPreviewResponse extends GBTUiSketchMultiChamferPreviewResponse { }
