package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetEncodedConfigurationCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetEncodedConfigurationCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetEncodedConfigurationCall extends GBTUiGetEncodedConfigurationCall { }
