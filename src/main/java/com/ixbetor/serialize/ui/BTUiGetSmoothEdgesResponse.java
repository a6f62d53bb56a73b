package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetSmoothEdgesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetSmoothEdgesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetSmoothEdgesResponse extends GBTUiGetSmoothEdgesResponse { }
