package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiGetNetworkMonitorSettingsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetNetworkMonitorSettingsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetNetworkMonitorSettingsResponse extends GBTUiGetNetworkMonitorSettingsResponse { }
