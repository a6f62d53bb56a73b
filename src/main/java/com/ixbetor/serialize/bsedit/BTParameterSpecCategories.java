package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecCategories;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecCategories.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecCategories extends GBTParameterSpecCategories { }
