package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTAllowFlattenedGeometryFilter;

/**
 * Adds no members; fields and behavior come from GBTAllowFlattenedGeometryFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAllowFlattenedGeometryFilter extends GBTAllowFlattenedGeometryFilter { }
