package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetDifferenceCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetDifferenceCall extends GBTUiGetDifferenceCall { }
