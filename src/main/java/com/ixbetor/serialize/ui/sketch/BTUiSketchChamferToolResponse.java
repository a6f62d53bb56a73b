package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferToolResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchChamferToolResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchChamferToolResponse extends GBTUiSketchChamferToolResponse { }
