package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTTransformOccurrences;

/**
 * Adds no members; fields and behavior come from GBTTransformOccurrences.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTTransformOccurrences extends GBTTransformOccurrences { }
