package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddEntityDimensionResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddEntityDimensionResponse extends GBTUiSketchAddEntityDimensionResponse { }
