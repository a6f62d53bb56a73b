package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterBoolean;

/**
 * Adds no members; fields and behavior come from GBTMParameterBoolean.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterBoolean extends GBTMParameterBoolean { }
