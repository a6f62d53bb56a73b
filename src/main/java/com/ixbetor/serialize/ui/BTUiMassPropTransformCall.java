package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiMassPropTransformCall;

/**
 * Adds no members; fields and behavior come from GBTUiMassPropTransformCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMassPropTransformCall extends GBTUiMassPropTransformCall { }
