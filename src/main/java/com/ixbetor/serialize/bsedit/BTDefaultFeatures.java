package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTDefaultFeatures;

/**
 * Adds no members; fields and behavior come from GBTDefaultFeatures.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTDefaultFeatures extends GBTDefaultFeatures { }
