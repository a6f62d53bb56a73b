package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecQuery;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecQuery extends GBTParameterSpecQuery { }
