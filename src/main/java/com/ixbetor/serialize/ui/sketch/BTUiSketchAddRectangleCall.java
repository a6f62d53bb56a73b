package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddRectangleCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddRectangleCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddRectangleCall extends GBTUiSketchAddRectangleCall { }
