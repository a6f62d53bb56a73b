package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddSplineHandleCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddSplineHandleCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddSplineHandleCall extends GBTUiSketchAddSplineHandleCall { }
