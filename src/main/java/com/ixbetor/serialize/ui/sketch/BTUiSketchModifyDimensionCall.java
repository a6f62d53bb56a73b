package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModifyDimensionCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchModifyDimensionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchModifyDimensionCall extends GBTUiSketchModifyDimensionCall { }
