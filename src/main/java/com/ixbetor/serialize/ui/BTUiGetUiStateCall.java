package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetUiStateCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetUiStateCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetUiStateCall extends GBTUiGetUiStateCall { }
