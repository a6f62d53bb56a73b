package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTEnumOptionRange;

/**
 * Adds no members; fields and behavior come from GBTEnumOptionRange.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEnumOptionRange extends GBTEnumOptionRange { }
