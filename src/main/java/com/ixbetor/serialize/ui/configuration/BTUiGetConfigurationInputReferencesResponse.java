package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetConfigurationInputReferencesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetConfigurationInputReferencesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetConfigurationInputReferencesResponse extends GBTUiGetConfigurationInputReferencesResponse { }
