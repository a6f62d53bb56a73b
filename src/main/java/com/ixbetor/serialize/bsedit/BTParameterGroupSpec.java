package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterGroupSpec;

/**
 * Adds no members; fields and behavior come from GBTParameterGroupSpec.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterGroupSpec extends GBTParameterGroupSpec { }
