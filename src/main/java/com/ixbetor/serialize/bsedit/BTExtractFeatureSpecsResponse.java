package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTExtractFeatureSpecsResponse;

/**
 * Adds no members; fields and behavior come from GBTExtractFeatureSpecsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTExtractFeatureSpecsResponse extends GBTExtractFeatureSpecsResponse { }
