package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTGeometryFilter;

/**
 * Adds no members; fields and behavior come from GBTGeometryFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGeometryFilter extends GBTGeometryFilter { }
