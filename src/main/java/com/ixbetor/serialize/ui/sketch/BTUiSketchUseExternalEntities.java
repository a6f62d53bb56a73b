package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchUseExternalEntities;

/**
 * Adds no members; fields and behavior come from GBTUiSketchUseExternalEntities.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchUseExternalEntities extends GBTUiSketchUseExternalEntities { }
