package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddCenterPointArcCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddCenterPointArcCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddCenterPointArcCall extends GBTUiSketchAddCenterPointArcCall { }
