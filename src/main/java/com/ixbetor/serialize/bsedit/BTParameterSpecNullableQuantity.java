package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecNullableQuantity;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecNullableQuantity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecNullableQuantity extends GBTParameterSpecNullableQuantity { }
