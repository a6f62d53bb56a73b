package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMateOccurrenceData;

/**
 * Adds no members; fields and behavior come from GBTMateOccurrenceData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateOccurrenceData extends GBTMateOccurrenceData { }
