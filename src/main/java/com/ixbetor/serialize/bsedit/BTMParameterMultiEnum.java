package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterMultiEnum;

/**
 * Adds no members; fields and behavior come from GBTMParameterMultiEnum.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterMultiEnum extends GBTMParameterMultiEnum { }
