package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall;

/**
 * Adds no members; fields and behavior come from GBTUiInspectionTableSubscriptionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInspectionTableSubscriptionCall extends GBTUiInspectionTableSubscriptionCall { }
