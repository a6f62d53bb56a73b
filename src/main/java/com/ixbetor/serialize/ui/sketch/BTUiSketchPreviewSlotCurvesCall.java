package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewSlotCurvesCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewSlotCurvesCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewSlotCurvesCall extends GBTUiSketchPreviewSlotCurvesCall { }
