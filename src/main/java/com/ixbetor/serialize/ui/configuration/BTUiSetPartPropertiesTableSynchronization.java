package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiSetPartPropertiesTableSynchronization;

/**
 * Adds no members; fields and behavior come from GBTUiSetPartPropertiesTableSynchronization.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSetPartPropertiesTableSynchronization extends GBTUiSetPartPropertiesTableSynchronization { }
