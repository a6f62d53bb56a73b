package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTCurvedTextObjectFilter;

/**
 * Adds no members; fields and behavior come from GBTCurvedTextObjectFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurvedTextObjectFilter extends GBTCurvedTextObjectFilter { }
