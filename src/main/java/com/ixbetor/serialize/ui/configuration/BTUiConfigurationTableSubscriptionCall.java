package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationTableSubscriptionCall;

/**
 * Adds no members; fields and behavior come from GBTUiConfigurationTableSubscriptionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiConfigurationTableSubscriptionCall extends GBTUiConfigurationTableSubscriptionCall { }
