package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetConnectionAnalysisCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetConnectionAnalysisCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetConnectionAnalysisCall extends GBTUiGetConnectionAnalysisCall { }
