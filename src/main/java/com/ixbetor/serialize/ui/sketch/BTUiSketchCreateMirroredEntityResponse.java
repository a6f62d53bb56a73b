package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCreateMirroredEntityResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchCreateMirroredEntityResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchCreateMirroredEntityResponse extends GBTUiSketchCreateMirroredEntityResponse { }
