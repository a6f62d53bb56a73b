package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetContainerDifferenceResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetContainerDifferenceResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetContainerDifferenceResponse extends GBTUiGetContainerDifferenceResponse { }
