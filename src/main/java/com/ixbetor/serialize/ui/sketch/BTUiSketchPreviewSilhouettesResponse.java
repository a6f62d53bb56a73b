package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewSilhouettesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewSilhouettesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewSilhouettesResponse extends GBTUiSketchPreviewSilhouettesResponse { }
