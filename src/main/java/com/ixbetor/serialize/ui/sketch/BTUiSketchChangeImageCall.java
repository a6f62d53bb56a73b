package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChangeImageCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchChangeImageCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchChangeImageCall extends GBTUiSketchChangeImageCall { }
