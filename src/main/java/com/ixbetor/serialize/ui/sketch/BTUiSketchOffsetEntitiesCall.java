package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchOffsetEntitiesCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchOffsetEntitiesCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchOffsetEntitiesCall extends GBTUiSketchOffsetEntitiesCall { }
