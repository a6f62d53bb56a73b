package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows;

/**
 * Adds no members; fields and behavior come from GBTUiDeleteConfiguredPropertiesRows.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDeleteConfiguredPropertiesRows extends GBTUiDeleteConfiguredPropertiesRows { }
