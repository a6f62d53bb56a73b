package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterQuantity;

/**
 * Adds no members; fields and behavior come from GBTMParameterQuantity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterQuantity extends GBTMParameterQuantity { }
