package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletToolResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchFilletToolResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchFilletToolResponse extends GBTUiSketchFilletToolResponse { }
