package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterList;

/**
 * Adds no members; fields and behavior come from GBTParameterList.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterList extends GBTParameterList { }
