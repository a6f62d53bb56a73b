package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiRenameConfigurationParameters;

/**
 * Adds no members; fields and behavior come from GBTUiRenameConfigurationParameters.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRenameConfigurationParameters extends GBTUiRenameConfigurationParameters { }
