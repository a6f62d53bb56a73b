package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetQueryDataResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetQueryDataResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetQueryDataResponse extends GBTUiGetQueryDataResponse { }
