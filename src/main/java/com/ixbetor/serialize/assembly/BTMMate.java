package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMMate;

/**
 * Adds no members; fields and behavior come from GBTMMate.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMMate extends GBTMMate { }
