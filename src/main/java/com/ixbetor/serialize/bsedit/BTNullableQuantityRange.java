package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange;

/**
 * Adds no members; fields and behavior come from GBTNullableQuantityRange.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTNullableQuantityRange extends GBTNullableQuantityRange { }
