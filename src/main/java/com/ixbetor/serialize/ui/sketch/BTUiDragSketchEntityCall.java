package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiDragSketchEntityCall;

/**
 * Adds no members; fields and behavior come from GBTUiDragSketchEntityCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDragSketchEntityCall extends GBTUiDragSketchEntityCall { }
