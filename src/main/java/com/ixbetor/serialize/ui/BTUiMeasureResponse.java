package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiMeasureResponse;

/**
 * Adds no members; fields and behavior come from GBTUiMeasureResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMeasureResponse extends GBTUiMeasureResponse { }
