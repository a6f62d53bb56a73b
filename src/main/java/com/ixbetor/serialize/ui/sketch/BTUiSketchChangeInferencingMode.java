package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChangeInferencingMode;

/**
 * Adds no members; fields and behavior come from GBTUiSketchChangeInferencingMode.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchChangeInferencingMode extends GBTUiSketchChangeInferencingMode { }
