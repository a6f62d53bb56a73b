package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecBoolean;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecBoolean.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecBoolean extends GBTParameterSpecBoolean { }
