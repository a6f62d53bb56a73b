package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddConfigurationParameter;

/**
 * Adds no members; fields and behavior come from GBTUiAddConfigurationParameter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddConfigurationParameter extends GBTUiAddConfigurationParameter { }
