package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchExtendResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchExtendResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchExtendResponse extends GBTUiSketchExtendResponse { }
