package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEditPatternEntitiesCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchEditPatternEntitiesCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchEditPatternEntitiesCall extends GBTUiSketchEditPatternEntitiesCall { }
