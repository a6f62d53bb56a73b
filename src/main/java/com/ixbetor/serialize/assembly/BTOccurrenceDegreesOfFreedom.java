package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTOccurrenceDegreesOfFreedom;

/**
 * Adds no members; fields and behavior come from GBTOccurrenceDegreesOfFreedom.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOccurrenceDegreesOfFreedom extends GBTOccurrenceDegreesOfFreedom { }
