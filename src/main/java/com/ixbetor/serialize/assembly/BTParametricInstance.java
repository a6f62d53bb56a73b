package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTParametricInstance;

/**
 * Adds no members; fields and behavior come from GBTParametricInstance.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParametricInstance extends GBTParametricInstance { }
