package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewProjectionCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewProjectionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewProjectionCall extends GBTUiSketchPreviewProjectionCall { }
