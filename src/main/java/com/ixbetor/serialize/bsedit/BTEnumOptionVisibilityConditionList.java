package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTEnumOptionVisibilityConditionList;

/**
 * Adds no members; fields and behavior come from GBTEnumOptionVisibilityConditionList.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEnumOptionVisibilityConditionList extends GBTEnumOptionVisibilityConditionList { }
