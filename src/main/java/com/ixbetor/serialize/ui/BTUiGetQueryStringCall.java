package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetQueryStringCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetQueryStringCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetQueryStringCall extends GBTUiGetQueryStringCall { }
