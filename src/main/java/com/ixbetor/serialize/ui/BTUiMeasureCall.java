package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiMeasureCall;

/**
 * Adds no members; fields and behavior come from GBTUiMeasureCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMeasureCall extends GBTUiMeasureCall { }
