package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMArrayParameterItem;

/**
 * Adds no members; fields and behavior come from GBTMArrayParameterItem.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMArrayParameterItem extends GBTMArrayParameterItem { }
