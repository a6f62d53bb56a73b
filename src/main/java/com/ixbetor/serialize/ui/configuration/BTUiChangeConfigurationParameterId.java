package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeConfigurationParameterId;

/**
 * Adds no members; fields and behavior come from GBTUiChangeConfigurationParameterId.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiChangeConfigurationParameterId extends GBTUiChangeConfigurationParameterId { }
