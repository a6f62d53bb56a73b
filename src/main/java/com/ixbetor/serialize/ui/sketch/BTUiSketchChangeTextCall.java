package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChangeTextCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchChangeTextCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchChangeTextCall extends GBTUiSketchChangeTextCall { }
