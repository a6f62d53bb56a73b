package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAllowedMateTypeFilter;

/**
 * Adds no members; fields and behavior come from GBTAllowedMateTypeFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAllowedMateTypeFilter extends GBTAllowedMateTypeFilter { }
