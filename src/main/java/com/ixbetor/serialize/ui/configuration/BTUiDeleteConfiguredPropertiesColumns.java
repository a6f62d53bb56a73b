package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesColumns;

/**
 * Adds no members; fields and behavior come from GBTUiDeleteConfiguredPropertiesColumns.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDeleteConfiguredPropertiesColumns extends GBTUiDeleteConfiguredPropertiesColumns { }
