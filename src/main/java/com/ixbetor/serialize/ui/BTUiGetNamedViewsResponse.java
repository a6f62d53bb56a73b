package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetNamedViewsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetNamedViewsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetNamedViewsResponse extends GBTUiGetNamedViewsResponse { }
