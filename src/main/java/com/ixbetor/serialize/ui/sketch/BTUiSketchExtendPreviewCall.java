package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchExtendPreviewCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchExtendPreviewCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchExtendPreviewCall extends GBTUiSketchExtendPreviewCall { }
