package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletABToolCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchFilletABToolCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchFilletABToolCall extends GBTUiSketchFilletABToolCall { }
