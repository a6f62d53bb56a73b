package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetQueryStringResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetQueryStringResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetQueryStringResponse extends GBTUiGetQueryStringResponse { }
