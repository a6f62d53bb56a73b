package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetEncodedConfigurationResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetEncodedConfigurationResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetEncodedConfigurationResponse extends GBTUiGetEncodedConfigurationResponse { }
