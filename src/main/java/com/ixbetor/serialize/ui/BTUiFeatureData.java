package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiFeatureData;

/**
 * Adds no members; fields and behavior come from GBTUiFeatureData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFeatureData extends GBTUiFeatureData { }
