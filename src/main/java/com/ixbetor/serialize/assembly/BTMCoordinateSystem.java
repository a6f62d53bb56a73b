package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMCoordinateSystem;

/**
 * Adds no members; fields and behavior come from GBTMCoordinateSystem.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMCoordinateSystem extends GBTMCoordinateSystem { }
