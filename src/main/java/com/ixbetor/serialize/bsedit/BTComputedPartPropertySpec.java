package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTComputedPartPropertySpec;

/**
 * Adds no members; fields and behavior come from GBTComputedPartPropertySpec.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTComputedPartPropertySpec extends GBTComputedPartPropertySpec { }
