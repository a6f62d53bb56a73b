package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiFilletPreviewCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchMultiFilletPreviewCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchMultiFilletPreviewCall extends GBTUiSketchMultiFilletPreviewCall { }
