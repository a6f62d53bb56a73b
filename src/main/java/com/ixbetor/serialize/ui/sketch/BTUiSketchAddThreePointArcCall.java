package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddThreePointArcCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddThreePointArcCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddThreePointArcCall extends GBTUiSketchAddThreePointArcCall { }
