package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiGetNetworkMonitorSettings;

/**
 * Adds no members; fields and behavior come from GBTUiGetNetworkMonitorSettings.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetNetworkMonitorSettings extends GBTUiGetNetworkMonitorSettings { }
