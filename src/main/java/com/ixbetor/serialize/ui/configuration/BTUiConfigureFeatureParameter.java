package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigureFeatureParameter;

/**
 * Adds no members; fields and behavior come from GBTUiConfigureFeatureParameter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiConfigureFeatureParameter extends GBTUiConfigureFeatureParameter { }
