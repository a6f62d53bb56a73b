package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTFeatureTypeFilter;

/**
 * Adds no members; fields and behavior come from GBTFeatureTypeFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFeatureTypeFilter extends GBTFeatureTypeFilter { }
