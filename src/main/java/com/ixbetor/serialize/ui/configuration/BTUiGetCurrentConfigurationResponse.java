package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetCurrentConfigurationResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetCurrentConfigurationResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCurrentConfigurationResponse extends GBTUiGetCurrentConfigurationResponse { }
