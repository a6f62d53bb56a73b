package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiFilletPreviewResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchMultiFilletPreviewResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchMultiFilletPreviewResponse extends GBTUiSketchMultiFilletPreviewResponse { }
