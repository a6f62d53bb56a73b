package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiSingleReferenceConfigurationParameterData;

/**
 * Adds no members; fields and behavior come from GBTUiSingleReferenceConfigurationParameterData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSingleReferenceConfigurationParameterData extends GBTUiSingleReferenceConfigurationParameterData { }
