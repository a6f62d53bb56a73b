package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse;

/**
 * Adds no members; fields and behavior come from GBTUiInferAnnotationDimensionTypeResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInferAnnotationDimensionTypeResponse extends GBTUiInferAnnotationDimensionTypeResponse { }
