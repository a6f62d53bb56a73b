package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMAssemblyPatternFeature;

/**
 * Adds no members; fields and behavior come from GBTMAssemblyPatternFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMAssemblyPatternFeature extends GBTMAssemblyPatternFeature { }
