package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCurvedTextData;

/**
 * Adds no members; fields and behavior come from GBTUiSketchCurvedTextData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchCurvedTextData extends GBTUiSketchCurvedTextData { }
