package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTEdgeTopologyFilter;

/**
 * Adds no members; fields and behavior come from GBTEdgeTopologyFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEdgeTopologyFilter extends GBTEdgeTopologyFilter { }
