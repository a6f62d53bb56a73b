package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetPartStudioDifferenceResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetPartStudioDifferenceResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetPartStudioDifferenceResponse extends GBTUiGetPartStudioDifferenceResponse { }
