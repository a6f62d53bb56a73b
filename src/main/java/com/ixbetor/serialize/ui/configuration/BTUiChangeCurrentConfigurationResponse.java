package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeCurrentConfigurationResponse;

/**
 * Adds no members; fields and behavior come from GBTUiChangeCurrentConfigurationResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiChangeCurrentConfigurationResponse extends GBTUiChangeCurrentConfigurationResponse { }
