package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTOccurrenceData;

/**
 * Adds no members; fields and behavior come from GBTOccurrenceData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOccurrenceData extends GBTOccurrenceData { }
