package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiMeasureEntitiesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiMeasureEntitiesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMeasureEntitiesResponse extends GBTUiMeasureEntitiesResponse { }
