package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddImageRectangleCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddImageRectangleCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddImageRectangleCall extends GBTUiSketchAddImageRectangleCall { }
