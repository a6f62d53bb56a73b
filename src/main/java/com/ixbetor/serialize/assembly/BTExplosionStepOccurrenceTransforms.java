package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTExplosionStepOccurrenceTransforms;

/**
 * Adds no members; fields and behavior come from GBTExplosionStepOccurrenceTransforms.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTExplosionStepOccurrenceTransforms extends GBTExplosionStepOccurrenceTransforms { }
