package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTParametricInstanceOutputData;

/**
 * Adds no members; fields and behavior come from GBTParametricInstanceOutputData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParametricInstanceOutputData extends GBTParametricInstanceOutputData { }
