package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMGeometryMate;

/**
 * Adds no members; fields and behavior come from GBTMGeometryMate.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMGeometryMate extends GBTMGeometryMate { }
