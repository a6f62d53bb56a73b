package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiPartMetricIsEqual;

/**
 * Adds no members; fields and behavior come from GBTUiPartMetricIsEqual.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiPartMetricIsEqual extends GBTUiPartMetricIsEqual { }
