package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetDraftAnalysisCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetDraftAnalysisCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetDraftAnalysisCall extends GBTUiGetDraftAnalysisCall { }
