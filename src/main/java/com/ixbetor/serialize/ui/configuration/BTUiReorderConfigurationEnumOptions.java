package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiReorderConfigurationEnumOptions;

/**
 * Adds no members; fields and behavior come from GBTUiReorderConfigurationEnumOptions.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiReorderConfigurationEnumOptions extends GBTUiReorderConfigurationEnumOptions { }
