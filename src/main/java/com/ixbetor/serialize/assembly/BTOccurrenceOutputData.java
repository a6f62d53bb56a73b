package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTOccurrenceOutputData;

/**
 * Adds no members; fields and behavior come from GBTOccurrenceOutputData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOccurrenceOutputData extends GBTOccurrenceOutputData { }
