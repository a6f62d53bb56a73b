package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiReleasePackageConfigurationParameters;

/**
 * Adds no members; fields and behavior come from GBTUiReleasePackageConfigurationParameters.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiReleasePackageConfigurationParameters extends GBTUiReleasePackageConfigurationParameters { }
