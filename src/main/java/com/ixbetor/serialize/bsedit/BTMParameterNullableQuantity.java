package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterNullableQuantity;

/**
 * Adds no members; fields and behavior come from GBTMParameterNullableQuantity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterNullableQuantity extends GBTMParameterNullableQuantity { }
