package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTParametricPartStudioInstance;

/**
 * Adds no members; fields and behavior come from GBTParametricPartStudioInstance.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParametricPartStudioInstance extends GBTParametricPartStudioInstance { }
