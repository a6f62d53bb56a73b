package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterTolerantQuantity;

/**
 * Adds no members; fields and behavior come from GBTMParameterTolerantQuantity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterTolerantQuantity extends GBTMParameterTolerantQuantity { }
