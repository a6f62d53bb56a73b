package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPerimeterCircleCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddPerimeterCircleCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddPerimeterCircleCall extends GBTUiSketchAddPerimeterCircleCall { }
