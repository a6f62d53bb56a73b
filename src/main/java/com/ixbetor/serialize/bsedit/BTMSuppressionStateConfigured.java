package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSuppressionStateConfigured;

/**
 * Adds no members; fields and behavior come from GBTMSuppressionStateConfigured.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSuppressionStateConfigured extends GBTMSuppressionStateConfigured { }
