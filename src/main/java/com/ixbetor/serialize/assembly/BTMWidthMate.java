package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMWidthMate;

/**
 * Adds no members; fields and behavior come from GBTMWidthMate.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMWidthMate extends GBTMWidthMate { }
