package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions;

/**
 * Adds no members; fields and behavior come from GBTUiDeleteConfigurationEnumOptions.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDeleteConfigurationEnumOptions extends GBTUiDeleteConfigurationEnumOptions { }
