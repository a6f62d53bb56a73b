package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCreateMirroredEntityCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchCreateMirroredEntityCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchCreateMirroredEntityCall extends GBTUiSketchCreateMirroredEntityCall { }
