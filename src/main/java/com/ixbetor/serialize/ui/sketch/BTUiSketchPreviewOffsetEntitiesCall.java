package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewOffsetEntitiesCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchPreviewOffsetEntitiesCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchPreviewOffsetEntitiesCall extends GBTUiSketchPreviewOffsetEntitiesCall { }
