package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMDatabaseParameter;

/**
 * Adds no members; fields and behavior come from GBTMDatabaseParameter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMDatabaseParameter extends GBTMDatabaseParameter { }
