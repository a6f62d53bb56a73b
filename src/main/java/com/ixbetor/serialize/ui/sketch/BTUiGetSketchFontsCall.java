package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiGetSketchFontsCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetSketchFontsCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetSketchFontsCall extends GBTUiGetSketchFontsCall { }
