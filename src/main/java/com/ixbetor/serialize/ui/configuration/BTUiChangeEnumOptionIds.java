package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeEnumOptionIds;

/**
 * Adds no members; fields and behavior come from GBTUiChangeEnumOptionIds.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiChangeEnumOptionIds extends GBTUiChangeEnumOptionIds { }
