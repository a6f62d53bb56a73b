package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeCurrentConfiguration;

/**
 * Adds no members; fields and behavior come from GBTUiChangeCurrentConfiguration.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiChangeCurrentConfiguration extends GBTUiChangeCurrentConfiguration { }
