package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiSetDraftAnalysisCall;

/**
 * Adds no members; fields and behavior come from GBTUiSetDraftAnalysisCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSetDraftAnalysisCall extends GBTUiSetDraftAnalysisCall { }
