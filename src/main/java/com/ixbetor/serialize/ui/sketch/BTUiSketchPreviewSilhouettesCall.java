package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewSilhouettesCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewSilhouettesCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewSilhouettesCall extends GBTUiSketchPreviewSilhouettesCall { }
