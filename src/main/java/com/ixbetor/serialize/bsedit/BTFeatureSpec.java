package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTFeatureSpec;

/**
 * Adds no members; fields and behavior come from GBTFeatureSpec.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFeatureSpec extends GBTFeatureSpec { }
