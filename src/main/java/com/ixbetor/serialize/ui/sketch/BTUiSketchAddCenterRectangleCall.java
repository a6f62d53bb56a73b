package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddCenterRectangleCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddCenterRectangleCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddCenterRectangleCall extends GBTUiSketchAddCenterRectangleCall { }
