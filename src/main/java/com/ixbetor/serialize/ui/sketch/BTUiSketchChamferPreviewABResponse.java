package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferPreviewABResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchChamferPreviewABResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchChamferPreviewABResponse extends GBTUiSketchChamferPreviewABResponse { }
