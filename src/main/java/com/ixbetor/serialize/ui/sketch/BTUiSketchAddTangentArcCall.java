package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddTangentArcCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddTangentArcCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddTangentArcCall extends GBTUiSketchAddTangentArcCall { }
