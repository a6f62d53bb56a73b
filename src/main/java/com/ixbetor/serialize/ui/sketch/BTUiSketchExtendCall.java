package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchExtendCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchExtendCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchExtendCall extends GBTUiSketchExtendCall { }
