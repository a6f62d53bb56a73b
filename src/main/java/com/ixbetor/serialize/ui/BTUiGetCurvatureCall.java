package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetCurvatureCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetCurvatureCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCurvatureCall extends GBTUiGetCurvatureCall { }
