package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecArray;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecArray.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecArray extends GBTParameterSpecArray { }
