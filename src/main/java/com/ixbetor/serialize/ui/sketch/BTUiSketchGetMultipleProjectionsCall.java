package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetMultipleProjectionsCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetMultipleProjectionsCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetMultipleProjectionsCall extends GBTUiSketchGetMultipleProjectionsCall { }
