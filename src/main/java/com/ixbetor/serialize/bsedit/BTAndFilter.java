package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTAndFilter;

/**
 * Adds no members; fields and behavior come from GBTAndFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAndFilter extends GBTAndFilter { }
