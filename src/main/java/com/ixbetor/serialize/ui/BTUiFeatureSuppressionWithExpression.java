package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiFeatureSuppressionWithExpression;

/**
 * Adds no members; fields and behavior come from GBTUiFeatureSuppressionWithExpression.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFeatureSuppressionWithExpression extends GBTUiFeatureSuppressionWithExpression { }
