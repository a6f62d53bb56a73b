package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiGetSketchFontsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetSketchFontsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetSketchFontsResponse extends GBTUiGetSketchFontsResponse { }
