package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTConstructionObjectFilter;

/**
 * Adds no members; fields and behavior come from GBTConstructionObjectFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTConstructionObjectFilter extends GBTConstructionObjectFilter { }
