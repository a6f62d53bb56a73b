package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTFlatSheetMetalFilter;

/**
 * Adds no members; fields and behavior come from GBTFlatSheetMetalFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFlatSheetMetalFilter extends GBTFlatSheetMetalFilter { }
