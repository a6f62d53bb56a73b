package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters;

/**
 * Adds no members; fields and behavior come from GBTUiDeleteConfigurationParameters.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDeleteConfigurationParameters extends GBTUiDeleteConfigurationParameters { }
