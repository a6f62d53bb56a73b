package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchResponse extends GBTUiSketchResponse { }
