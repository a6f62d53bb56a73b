package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTOccurrence;

/**
 * Adds no members; fields and behavior come from GBTOccurrence.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOccurrence extends GBTOccurrence { }
