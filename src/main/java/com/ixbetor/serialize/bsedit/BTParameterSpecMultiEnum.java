package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecMultiEnum;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecMultiEnum.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecMultiEnum extends GBTParameterSpecMultiEnum { }
