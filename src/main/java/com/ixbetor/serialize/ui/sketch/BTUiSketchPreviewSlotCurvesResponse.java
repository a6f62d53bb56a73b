package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewSlotCurvesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewSlotCurvesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewSlotCurvesResponse extends GBTUiSketchPreviewSlotCurvesResponse { }
