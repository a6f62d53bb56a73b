package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetRevisionConfigurationCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetRevisionConfigurationCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetRevisionConfigurationCall extends GBTUiGetRevisionConfigurationCall { }
