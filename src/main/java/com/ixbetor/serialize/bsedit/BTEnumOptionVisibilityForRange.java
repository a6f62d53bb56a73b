package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTEnumOptionVisibilityForRange;

/**
 * Adds no members; fields and behavior come from GBTEnumOptionVisibilityForRange.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEnumOptionVisibilityForRange extends GBTEnumOptionVisibilityForRange { }
