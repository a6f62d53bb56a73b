package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMNonGeometricItem;

/**
 * Adds no members; fields and behavior come from GBTMNonGeometricItem.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMNonGeometricItem extends GBTMNonGeometricItem { }
