package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetNamedViewsCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetNamedViewsCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetNamedViewsCall extends GBTUiGetNamedViewsCall { }
