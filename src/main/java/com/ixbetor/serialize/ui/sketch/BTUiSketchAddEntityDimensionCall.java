package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddEntityDimensionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddEntityDimensionCall extends GBTUiSketchAddEntityDimensionCall { }
