package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiChamferPreviewCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchMultiChamferPreviewCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchMultiChamferPreviewCall extends GBTUiSketchMultiChamferPreviewCall { }
