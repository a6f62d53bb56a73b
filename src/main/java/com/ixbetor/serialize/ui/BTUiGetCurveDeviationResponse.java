package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetCurveDeviationResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetCurveDeviationResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCurveDeviationResponse extends GBTUiGetCurveDeviationResponse { }
