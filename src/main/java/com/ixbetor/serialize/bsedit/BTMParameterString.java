package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterString;

/**
 * Adds no members; fields and behavior come from GBTMParameterString.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterString extends GBTMParameterString { }
