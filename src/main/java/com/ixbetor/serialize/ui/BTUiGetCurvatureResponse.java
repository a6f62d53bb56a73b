package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetCurvatureResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetCurvatureResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCurvatureResponse extends GBTUiGetCurvatureResponse { }
