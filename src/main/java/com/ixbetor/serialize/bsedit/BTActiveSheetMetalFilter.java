package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTActiveSheetMetalFilter;

/**
 * Adds no members; fields and behavior come from GBTActiveSheetMetalFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTActiveSheetMetalFilter extends GBTActiveSheetMetalFilter { }
