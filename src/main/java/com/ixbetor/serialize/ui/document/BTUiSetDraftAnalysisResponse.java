package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiSetDraftAnalysisResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSetDraftAnalysisResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSetDraftAnalysisResponse extends GBTUiSetDraftAnalysisResponse { }
