package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiRenameConfigurationColumns;

/**
 * Adds no members; fields and behavior come from GBTUiRenameConfigurationColumns.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRenameConfigurationColumns extends GBTUiRenameConfigurationColumns { }
