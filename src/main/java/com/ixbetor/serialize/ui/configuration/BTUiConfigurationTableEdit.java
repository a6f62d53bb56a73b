package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationTableEdit;

/**
 * Adds no members; fields and behavior come from GBTUiConfigurationTableEdit.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiConfigurationTableEdit extends GBTUiConfigurationTableEdit { }
