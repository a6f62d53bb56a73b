package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddConfigurationEnumOption;

/**
 * Adds no members; fields and behavior come from GBTUiAddConfigurationEnumOption.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddConfigurationEnumOption extends GBTUiAddConfigurationEnumOption { }
