package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterArray;

/**
 * Adds no members; fields and behavior come from GBTMParameterArray.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterArray extends GBTMParameterArray { }
