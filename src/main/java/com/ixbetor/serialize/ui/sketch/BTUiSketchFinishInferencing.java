package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFinishInferencing;

/**
 * Adds no members; fields and behavior come from GBTUiSketchFinishInferencing.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchFinishInferencing extends GBTUiSketchFinishInferencing { }
