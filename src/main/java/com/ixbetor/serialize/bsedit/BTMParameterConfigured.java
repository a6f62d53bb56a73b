package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterConfigured;

/**
 * Adds no members; fields and behavior come from GBTMParameterConfigured.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterConfigured extends GBTMParameterConfigured { }
