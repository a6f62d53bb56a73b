package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigureSuppressionStates;

/**
 * Adds no members; fields and behavior come from GBTUiConfigureSuppressionStates.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiConfigureSuppressionStates extends GBTUiConfigureSuppressionStates { }
