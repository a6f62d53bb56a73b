package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetConnectionAnalysisResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetConnectionAnalysisResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetConnectionAnalysisResponse extends GBTUiGetConnectionAnalysisResponse { }
