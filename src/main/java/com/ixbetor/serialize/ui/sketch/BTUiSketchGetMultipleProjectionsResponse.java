package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetMultipleProjectionsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetMultipleProjectionsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetMultipleProjectionsResponse extends GBTUiSketchGetMultipleProjectionsResponse { }
