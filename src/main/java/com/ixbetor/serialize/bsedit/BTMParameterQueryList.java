package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterQueryList;

/**
 * Adds no members; fields and behavior come from GBTMParameterQueryList.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterQueryList extends GBTMParameterQueryList { }
