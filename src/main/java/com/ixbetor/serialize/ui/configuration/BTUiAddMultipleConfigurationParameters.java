package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddMultipleConfigurationParameters;

/**
 * Adds no members; fields and behavior come from GBTUiAddMultipleConfigurationParameters.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddMultipleConfigurationParameters extends GBTUiAddMultipleConfigurationParameters { }
