package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiChamferCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchMultiChamferCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchMultiChamferCall extends GBTUiSketchMultiChamferCall { }
