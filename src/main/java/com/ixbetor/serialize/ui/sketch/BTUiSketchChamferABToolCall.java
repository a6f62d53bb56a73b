package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferABToolCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchChamferABToolCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchChamferABToolCall extends GBTUiSketchChamferABToolCall { }
