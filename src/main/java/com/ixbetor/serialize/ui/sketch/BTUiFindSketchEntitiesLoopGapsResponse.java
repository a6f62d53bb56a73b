package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiFindSketchEntitiesLoopGapsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiFindSketchEntitiesLoopGapsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFindSketchEntitiesLoopGapsResponse extends GBTUiFindSketchEntitiesLoopGapsResponse { }
