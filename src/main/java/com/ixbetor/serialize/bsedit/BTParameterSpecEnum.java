package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecEnum;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecEnum.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecEnum extends GBTParameterSpecEnum { }
