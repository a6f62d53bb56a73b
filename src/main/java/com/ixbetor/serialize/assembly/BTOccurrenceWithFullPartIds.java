package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTOccurrenceWithFullPartIds;

/**
 * Adds no members; fields and behavior come from GBTOccurrenceWithFullPartIds.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOccurrenceWithFullPartIds extends GBTOccurrenceWithFullPartIds { }
