package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchStartEditLinearPatternCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchStartEditLinearPatternCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchStartEditLinearPatternCall extends GBTUiSketchStartEditLinearPatternCall { }
