package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAngleAxisTransformOccurrences;

/**
 * Adds no members; fields and behavior come from GBTAngleAxisTransformOccurrences.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAngleAxisTransformOccurrences extends GBTAngleAxisTransformOccurrences { }
