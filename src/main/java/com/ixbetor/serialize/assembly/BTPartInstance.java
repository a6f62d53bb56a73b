package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTPartInstance;

/**
 * Adds no members; fields and behavior come from GBTPartInstance.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPartInstance extends GBTPartInstance { }
