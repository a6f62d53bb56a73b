package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTAllowMeshGeometryFilter;

/**
 * Adds no members; fields and behavior come from GBTAllowMeshGeometryFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAllowMeshGeometryFilter extends GBTAllowMeshGeometryFilter { }
