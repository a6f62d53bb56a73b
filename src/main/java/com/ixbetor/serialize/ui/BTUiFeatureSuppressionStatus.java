package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiFeatureSuppressionStatus;

/**
 * Adds no members; fields and behavior come from GBTUiFeatureSuppressionStatus.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFeatureSuppressionStatus extends GBTUiFeatureSuppressionStatus { }
