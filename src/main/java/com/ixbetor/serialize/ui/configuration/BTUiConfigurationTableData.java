package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationTableData;

/**
 * Adds no members; fields and behavior come from GBTUiConfigurationTableData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiConfigurationTableData extends GBTUiConfigurationTableData { }
