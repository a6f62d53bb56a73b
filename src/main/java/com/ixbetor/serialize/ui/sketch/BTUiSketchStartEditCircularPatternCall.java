package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchStartEditCircularPatternCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchStartEditCircularPatternCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchStartEditCircularPatternCall extends GBTUiSketchStartEditCircularPatternCall { }
