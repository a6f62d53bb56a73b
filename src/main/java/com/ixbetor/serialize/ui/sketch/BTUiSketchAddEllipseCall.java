package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEllipseCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddEllipseCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddEllipseCall extends GBTUiSketchAddEllipseCall { }
