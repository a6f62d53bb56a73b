package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTInContextObjectFilter;

/**
 * Adds no members; fields and behavior come from GBTInContextObjectFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInContextObjectFilter extends GBTInContextObjectFilter { }
