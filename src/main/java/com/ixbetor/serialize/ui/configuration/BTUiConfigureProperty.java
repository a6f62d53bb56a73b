package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigureProperty;

/**
 * Adds no members; fields and behavior come from GBTUiConfigureProperty.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiConfigureProperty extends GBTUiConfigureProperty { }
