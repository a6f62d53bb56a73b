package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddThreePointRectangleCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddThreePointRectangleCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddThreePointRectangleCall extends GBTUiSketchAddThreePointRectangleCall { }
