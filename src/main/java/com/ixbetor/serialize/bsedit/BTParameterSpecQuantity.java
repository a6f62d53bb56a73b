package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecQuantity;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecQuantity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecQuantity extends GBTParameterSpecQuantity { }
