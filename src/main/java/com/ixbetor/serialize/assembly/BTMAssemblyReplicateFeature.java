package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMAssemblyReplicateFeature;

/**
 * Adds no members; fields and behavior come from GBTMAssemblyReplicateFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMAssemblyReplicateFeature extends GBTMAssemblyReplicateFeature { }
