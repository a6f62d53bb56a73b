package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddConfiguredPropertyRow;

/**
 * Adds no members; fields and behavior come from GBTUiAddConfiguredPropertyRow.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddConfiguredPropertyRow extends GBTUiAddConfiguredPropertyRow { }
