package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMateFilter;

/**
 * Adds no members; fields and behavior come from GBTMateFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateFilter extends GBTMateFilter { }
