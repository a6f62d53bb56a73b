package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPositionDimensionCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPositionDimensionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPositionDimensionCall extends GBTUiSketchPositionDimensionCall { }
