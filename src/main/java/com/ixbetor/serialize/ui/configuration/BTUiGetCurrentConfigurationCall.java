package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetCurrentConfigurationCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetCurrentConfigurationCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCurrentConfigurationCall extends GBTUiGetCurrentConfigurationCall { }
