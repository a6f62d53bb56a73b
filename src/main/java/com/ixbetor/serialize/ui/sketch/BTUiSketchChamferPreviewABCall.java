package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferPreviewABCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchChamferPreviewABCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchChamferPreviewABCall extends GBTUiSketchChamferPreviewABCall { }
