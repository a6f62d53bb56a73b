package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSlotData;

/**
 * Adds no members; fields and behavior come from GBTUiSketchSlotData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchSlotData extends GBTUiSketchSlotData { }
