package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiReorderConfiguredPropertiesRows;

/**
 * Adds no members; fields and behavior come from GBTUiReorderConfiguredPropertiesRows.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiReorderConfiguredPropertiesRows extends GBTUiReorderConfiguredPropertiesRows { }
