package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetUiStateResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetUiStateResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetUiStateResponse extends GBTUiGetUiStateResponse { }
