package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiSetConfigurationParameterVisibility;

/**
 * Adds no members; fields and behavior come from GBTUiSetConfigurationParameterVisibility.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSetConfigurationParameterVisibility extends GBTUiSetConfigurationParameterVisibility { }
