package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMIndividualOccurrenceQuery;

/**
 * Adds no members; fields and behavior come from GBTMIndividualOccurrenceQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMIndividualOccurrenceQuery extends GBTMIndividualOccurrenceQuery { }
