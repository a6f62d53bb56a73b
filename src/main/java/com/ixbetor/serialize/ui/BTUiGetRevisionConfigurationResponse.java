package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetRevisionConfigurationResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetRevisionConfigurationResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetRevisionConfigurationResponse extends GBTUiGetRevisionConfigurationResponse { }
