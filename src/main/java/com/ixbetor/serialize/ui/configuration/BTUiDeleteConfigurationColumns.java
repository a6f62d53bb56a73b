package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns;

/**
 * Adds no members; fields and behavior come from GBTUiDeleteConfigurationColumns.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDeleteConfigurationColumns extends GBTUiDeleteConfigurationColumns { }
