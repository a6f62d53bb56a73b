package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCommitLinearPatternCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchCommitLinearPatternCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchCommitLinearPatternCall extends GBTUiSketchCommitLinearPatternCall { }
