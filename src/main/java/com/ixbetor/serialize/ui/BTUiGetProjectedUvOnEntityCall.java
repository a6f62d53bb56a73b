package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetProjectedUvOnEntityCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetProjectedUvOnEntityCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetProjectedUvOnEntityCall extends GBTUiGetProjectedUvOnEntityCall { }
