package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetConfigurationInputReferences;

/**
 * Adds no members; fields and behavior come from GBTUiGetConfigurationInputReferences.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetConfigurationInputReferences extends GBTUiGetConfigurationInputReferences { }
