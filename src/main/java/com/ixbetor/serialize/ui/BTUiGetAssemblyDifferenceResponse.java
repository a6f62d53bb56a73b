package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetAssemblyDifferenceResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetAssemblyDifferenceResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetAssemblyDifferenceResponse extends GBTUiGetAssemblyDifferenceResponse { }
