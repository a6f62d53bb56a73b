package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetQueryDataCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetQueryDataCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetQueryDataCall extends GBTUiGetQueryDataCall { }
