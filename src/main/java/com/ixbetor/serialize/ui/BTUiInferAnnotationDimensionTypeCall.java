package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeCall;

/**
 * Adds no members; fields and behavior come from GBTUiInferAnnotationDimensionTypeCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInferAnnotationDimensionTypeCall extends GBTUiInferAnnotationDimensionTypeCall { }
