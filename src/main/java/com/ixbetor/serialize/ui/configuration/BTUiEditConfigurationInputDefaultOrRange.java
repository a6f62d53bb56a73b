package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiEditConfigurationInputDefaultOrRange;

/**
 * Adds no members; fields and behavior come from GBTUiEditConfigurationInputDefaultOrRange.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiEditConfigurationInputDefaultOrRange extends GBTUiEditConfigurationInputDefaultOrRange { }
