package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEntityAddedResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchEntityAddedResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchEntityAddedResponse extends GBTUiSketchEntityAddedResponse { }
