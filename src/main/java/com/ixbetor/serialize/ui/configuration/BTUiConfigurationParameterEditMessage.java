package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationParameterEditMessage;

/**
 * Adds no members; fields and behavior come from GBTUiConfigurationParameterEditMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiConfigurationParameterEditMessage extends GBTUiConfigurationParameterEditMessage { }
