package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature;

/**
 * Adds no members; fields and behavior come from GBTMAssemblyFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMAssemblyFeature extends GBTMAssemblyFeature { }
