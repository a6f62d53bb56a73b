package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTNotFilter;

/**
 * Adds no members; fields and behavior come from GBTNotFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTNotFilter extends GBTNotFilter { }
