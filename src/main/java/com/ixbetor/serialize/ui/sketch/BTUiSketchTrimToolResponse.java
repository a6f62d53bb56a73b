package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimToolResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchTrimToolResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchTrimToolResponse extends GBTUiSketchTrimToolResponse { }
