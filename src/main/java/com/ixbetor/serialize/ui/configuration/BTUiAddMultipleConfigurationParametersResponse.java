package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddMultipleConfigurationParametersResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAddMultipleConfigurationParametersResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddMultipleConfigurationParametersResponse extends GBTUiAddMultipleConfigurationParametersResponse { }
