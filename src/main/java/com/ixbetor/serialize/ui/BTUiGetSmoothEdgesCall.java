package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetSmoothEdgesCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetSmoothEdgesCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetSmoothEdgesCall extends GBTUiGetSmoothEdgesCall { }
