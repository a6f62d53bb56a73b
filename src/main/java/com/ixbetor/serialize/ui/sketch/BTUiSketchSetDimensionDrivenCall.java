package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetDimensionDrivenCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchSetDimensionDrivenCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchSetDimensionDrivenCall extends GBTUiSketchSetDimensionDrivenCall { }
