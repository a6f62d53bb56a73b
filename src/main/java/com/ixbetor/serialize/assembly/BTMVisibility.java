package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMVisibility;

/**
 * Adds no members; fields and behavior come from GBTMVisibility.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMVisibility extends GBTMVisibility { }
