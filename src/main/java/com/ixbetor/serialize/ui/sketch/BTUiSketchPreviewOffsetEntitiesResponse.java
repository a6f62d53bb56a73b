package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewOffsetEntitiesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewOffsetEntitiesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewOffsetEntitiesResponse extends GBTUiSketchPreviewOffsetEntitiesResponse { }
