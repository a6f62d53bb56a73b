package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPolygonCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchAddPolygonCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchAddPolygonCall extends GBTUiSketchAddPolygonCall { }
