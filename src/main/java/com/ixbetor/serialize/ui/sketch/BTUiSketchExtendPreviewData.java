package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchExtendPreviewData;

/**
 * Adds no members; fields and behavior come from GBTUiSketchExtendPreviewData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchExtendPreviewData extends GBTUiSketchExtendPreviewData { }
