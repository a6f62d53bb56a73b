package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiSetConfigurationParameterCosmetic;

/**
 * Adds no members; fields and behavior come from GBTUiSetConfigurationParameterCosmetic.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSetConfigurationParameterCosmetic extends GBTUiSetConfigurationParameterCosmetic { }
