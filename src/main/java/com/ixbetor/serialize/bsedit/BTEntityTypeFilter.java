package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTEntityTypeFilter;

/**
 * Adds no members; fields and behavior come from GBTEntityTypeFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityTypeFilter extends GBTEntityTypeFilter { }
