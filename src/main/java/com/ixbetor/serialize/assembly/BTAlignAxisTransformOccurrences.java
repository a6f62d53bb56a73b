package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAlignAxisTransformOccurrences;

/**
 * Adds no members; fields and behavior come from GBTAlignAxisTransformOccurrences.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAlignAxisTransformOccurrences extends GBTAlignAxisTransformOccurrences { }
