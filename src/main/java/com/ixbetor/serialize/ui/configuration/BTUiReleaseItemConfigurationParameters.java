package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiReleaseItemConfigurationParameters;

/**
 * Adds no members; fields and behavior come from GBTUiReleaseItemConfigurationParameters.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiReleaseItemConfigurationParameters extends GBTUiReleaseItemConfigurationParameters { }
