package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable;

/**
 * Adds no members; fields and behavior come from GBTUiDeleteConfiguredPartPropertiesTable.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDeleteConfiguredPartPropertiesTable extends GBTUiDeleteConfiguredPartPropertiesTable { }
