package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTransformGeometryCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchTransformGeometryCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchTransformGeometryCall extends GBTUiSketchTransformGeometryCall { }
