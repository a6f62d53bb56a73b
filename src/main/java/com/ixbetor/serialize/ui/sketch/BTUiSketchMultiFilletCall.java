package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiFilletCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchMultiFilletCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchMultiFilletCall extends GBTUiSketchMultiFilletCall { }
