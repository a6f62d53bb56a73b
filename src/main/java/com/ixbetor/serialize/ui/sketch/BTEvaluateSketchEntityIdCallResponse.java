package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTEvaluateSketchEntityIdCallResponse;

/**
 * Adds no members; fields and behavior come from GBTEvaluateSketchEntityIdCallResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEvaluateSketchEntityIdCallResponse extends GBTEvaluateSketchEntityIdCallResponse { }
