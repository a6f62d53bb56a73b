package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddCurvedTextCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddCurvedTextCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddCurvedTextCall extends GBTUiSketchAddCurvedTextCall { }
