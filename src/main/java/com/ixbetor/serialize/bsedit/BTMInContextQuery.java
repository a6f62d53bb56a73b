package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMInContextQuery;

/**
 * Adds no members; fields and behavior come from GBTMInContextQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMInContextQuery extends GBTMInContextQuery { }
