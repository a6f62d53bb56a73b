package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiDragSketchEntityResponse;

/**
 * Adds no members; fields and behavior come from GBTUiDragSketchEntityResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDragSketchEntityResponse extends GBTUiDragSketchEntityResponse { }
