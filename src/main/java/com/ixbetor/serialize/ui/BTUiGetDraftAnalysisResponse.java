package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetDraftAnalysisResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetDraftAnalysisResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetDraftAnalysisResponse extends GBTUiGetDraftAnalysisResponse { }
