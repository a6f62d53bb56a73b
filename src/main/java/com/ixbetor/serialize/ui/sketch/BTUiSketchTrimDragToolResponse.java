package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchTrimDragToolResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchTrimDragToolResponse extends GBTUiSketchTrimDragToolResponse { }
