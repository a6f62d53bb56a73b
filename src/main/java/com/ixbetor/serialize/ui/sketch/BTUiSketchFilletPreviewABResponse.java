package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletPreviewABResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchFilletPreviewABResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchFilletPreviewABResponse extends GBTUiSketchFilletPreviewABResponse { }
