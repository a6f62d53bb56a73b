package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimToolCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchTrimToolCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchTrimToolCall extends GBTUiSketchTrimToolCall { }
