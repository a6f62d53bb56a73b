package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchTrimPreviewCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchTrimPreviewCall extends GBTUiSketchTrimPreviewCall { }
