package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchStartInferencing;

/**
 * Adds no members; fields and behavior come from GBTUiSketchStartInferencing.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchStartInferencing extends GBTUiSketchStartInferencing { }
