package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterEnum;

/**
 * Adds no members; fields and behavior come from GBTMParameterEnum.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterEnum extends GBTMParameterEnum { }
