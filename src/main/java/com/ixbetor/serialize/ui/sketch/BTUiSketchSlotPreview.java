package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSlotPreview;

/**
 * Adds no members; fields and behavior come from GBTUiSketchSlotPreview.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchSlotPreview extends GBTUiSketchSlotPreview { }
