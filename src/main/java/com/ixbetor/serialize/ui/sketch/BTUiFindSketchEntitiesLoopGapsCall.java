package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiFindSketchEntitiesLoopGapsCall;

/**
 * Adds no members; fields and behavior come from GBTUiFindSketchEntitiesLoopGapsCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFindSketchEntitiesLoopGapsCall extends GBTUiFindSketchEntitiesLoopGapsCall { }
