package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetElementHistoryResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetElementHistoryResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetElementHistoryResponse extends GBTUiGetElementHistoryResponse { }
