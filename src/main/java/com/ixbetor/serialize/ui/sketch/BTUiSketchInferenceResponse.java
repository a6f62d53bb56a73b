package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchInferenceResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchInferenceResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchInferenceResponse extends GBTUiSketchInferenceResponse { }
