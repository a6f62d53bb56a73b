package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddTextRectangleCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddTextRectangleCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddTextRectangleCall extends GBTUiSketchAddTextRectangleCall { }
