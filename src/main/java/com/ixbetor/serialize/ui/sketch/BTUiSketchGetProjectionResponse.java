package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetProjectionResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetProjectionResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetProjectionResponse extends GBTUiSketchGetProjectionResponse { }
