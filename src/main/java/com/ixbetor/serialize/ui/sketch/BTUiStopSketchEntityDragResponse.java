package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiStopSketchEntityDragResponse;

/**
 * Adds no members; fields and behavior come from GBTUiStopSketchEntityDragResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiStopSketchEntityDragResponse extends GBTUiStopSketchEntityDragResponse { }
