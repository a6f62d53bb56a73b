package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetContainerDifferenceCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetContainerDifferenceCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetContainerDifferenceCall extends GBTUiGetContainerDifferenceCall { }
