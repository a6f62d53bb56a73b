package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMFeature;

/**
 * Adds no members; fields and behavior come from GBTMFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMFeature extends GBTMFeature { }
