package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetCurveDeviationCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetCurveDeviationCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCurveDeviationCall extends GBTUiGetCurveDeviationCall { }
