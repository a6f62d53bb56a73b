package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletPreviewABCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchFilletPreviewABCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchFilletPreviewABCall extends GBTUiSketchFilletPreviewABCall { }
