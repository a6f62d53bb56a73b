package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiReorderConfigurationInputs;

/**
 * Adds no members; fields and behavior come from GBTUiReorderConfigurationInputs.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiReorderConfigurationInputs extends GBTUiReorderConfigurationInputs { }
