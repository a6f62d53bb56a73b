package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTOccurrenceFilter;

/**
 * Adds no members; fields and behavior come from GBTOccurrenceFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOccurrenceFilter extends GBTOccurrenceFilter { }
