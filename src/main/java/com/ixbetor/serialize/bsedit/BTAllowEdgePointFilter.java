package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTAllowEdgePointFilter;

/**
 * Adds no members; fields and behavior come from GBTAllowEdgePointFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAllowEdgePointFilter extends GBTAllowEdgePointFilter { }
