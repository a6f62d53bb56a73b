package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTInsertablesFilter;

/**
 * Adds no members; fields and behavior come from GBTInsertablesFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInsertablesFilter extends GBTInsertablesFilter { }
