package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetFeatureSettingsCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetFeatureSettingsCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetFeatureSettingsCall extends GBTUiGetFeatureSettingsCall { }
