package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilter;

/**
 * Adds no members; fields and behavior come from GBTFeatureFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFeatureFilter extends GBTFeatureFilter { }
