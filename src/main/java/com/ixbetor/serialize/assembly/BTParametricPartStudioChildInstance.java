package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTParametricPartStudioChildInstance;

/**
 * Adds no members; fields and behavior come from GBTParametricPartStudioChildInstance.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParametricPartStudioChildInstance extends GBTParametricPartStudioChildInstance { }
