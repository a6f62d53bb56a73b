package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMRollback;

/**
 * Adds no members; fields and behavior come from GBTMRollback.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMRollback extends GBTMRollback { }
