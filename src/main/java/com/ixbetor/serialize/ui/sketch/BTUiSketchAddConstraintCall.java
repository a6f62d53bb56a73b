package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddConstraintCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddConstraintCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddConstraintCall extends GBTUiSketchAddConstraintCall { }
