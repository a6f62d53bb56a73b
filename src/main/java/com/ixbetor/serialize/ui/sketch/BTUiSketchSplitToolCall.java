package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSplitToolCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchSplitToolCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchSplitToolCall extends GBTUiSketchSplitToolCall { }
