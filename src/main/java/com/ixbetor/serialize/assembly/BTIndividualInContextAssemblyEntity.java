package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTIndividualInContextAssemblyEntity;

/**
 * Adds no members; fields and behavior come from GBTIndividualInContextAssemblyEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTIndividualInContextAssemblyEntity extends GBTIndividualInContextAssemblyEntity { }
