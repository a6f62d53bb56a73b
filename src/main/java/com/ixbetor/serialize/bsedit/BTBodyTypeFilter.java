package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTBodyTypeFilter;

/**
 * Adds no members; fields and behavior come from GBTBodyTypeFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTBodyTypeFilter extends GBTBodyTypeFilter { }
