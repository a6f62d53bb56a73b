package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSlotCurvesCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchSlotCurvesCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchSlotCurvesCall extends GBTUiSketchSlotCurvesCall { }
