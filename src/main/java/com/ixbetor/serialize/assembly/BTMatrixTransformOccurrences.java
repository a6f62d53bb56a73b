package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMatrixTransformOccurrences;

/**
 * Adds no members; fields and behavior come from GBTMatrixTransformOccurrences.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMatrixTransformOccurrences extends GBTMatrixTransformOccurrences { }
