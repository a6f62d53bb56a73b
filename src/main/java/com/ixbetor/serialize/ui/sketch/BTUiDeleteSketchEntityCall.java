package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiDeleteSketchEntityCall;

/**
 * Adds no members; fields and behavior come from GBTUiDeleteSketchEntityCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDeleteSketchEntityCall extends GBTUiDeleteSketchEntityCall { }
