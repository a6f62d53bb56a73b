package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetConstructionCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchSetConstructionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchSetConstructionCall extends GBTUiSketchSetConstructionCall { }
