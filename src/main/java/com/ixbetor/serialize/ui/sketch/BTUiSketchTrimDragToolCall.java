package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchTrimDragToolCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchTrimDragToolCall extends GBTUiSketchTrimDragToolCall { }
