package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData;

/**
 * Adds no members; fields and behavior come from GBTUiConfiguredPropertiesSchemaData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiConfiguredPropertiesSchemaData extends GBTUiConfiguredPropertiesSchemaData { }
