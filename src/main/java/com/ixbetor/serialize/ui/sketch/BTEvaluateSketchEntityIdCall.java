package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTEvaluateSketchEntityIdCall;

/**
 * Adds no members; fields and behavior come from GBTEvaluateSketchEntityIdCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEvaluateSketchEntityIdCall extends GBTEvaluateSketchEntityIdCall { }
