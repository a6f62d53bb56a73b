package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchOffsetData;

/**
 * Adds no members; fields and behavior come from GBTUiSketchOffsetData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchOffsetData extends GBTUiSketchOffsetData { }
