package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiStopSketchEntityDragCall;

/**
 * Adds no members; fields and behavior come from GBTUiStopSketchEntityDragCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiStopSketchEntityDragCall extends GBTUiStopSketchEntityDragCall { }
