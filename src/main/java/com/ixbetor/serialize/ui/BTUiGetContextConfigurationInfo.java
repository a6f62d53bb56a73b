package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetContextConfigurationInfo;

/**
 * Adds no members; fields and behavior come from GBTUiGetContextConfigurationInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetContextConfigurationInfo extends GBTUiGetContextConfigurationInfo { }
