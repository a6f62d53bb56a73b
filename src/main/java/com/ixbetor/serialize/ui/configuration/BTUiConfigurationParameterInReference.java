package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationParameterInReference;

/**
 * Adds no members; fields and behavior come from GBTUiConfigurationParameterInReference.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiConfigurationParameterInReference extends GBTUiConfigurationParameterInReference { }
