package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetFeatureSettingsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetFeatureSettingsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetFeatureSettingsResponse extends GBTUiGetFeatureSettingsResponse { }
