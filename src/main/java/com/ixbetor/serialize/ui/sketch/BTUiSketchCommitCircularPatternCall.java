package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCommitCircularPatternCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchCommitCircularPatternCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchCommitCircularPatternCall extends GBTUiSketchCommitCircularPatternCall { }
