package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMateConnectorFilter;

/**
 * Adds no members; fields and behavior come from GBTMateConnectorFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateConnectorFilter extends GBTMateConnectorFilter { }
