package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTParametricInstanceComputedData;

/**
 * Adds no members; fields and behavior come from GBTParametricInstanceComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParametricInstanceComputedData extends GBTParametricInstanceComputedData { }
