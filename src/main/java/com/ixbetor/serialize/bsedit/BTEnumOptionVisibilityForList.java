package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTEnumOptionVisibilityForList;

/**
 * Adds no members; fields and behavior come from GBTEnumOptionVisibilityForList.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEnumOptionVisibilityForList extends GBTEnumOptionVisibilityForList { }
