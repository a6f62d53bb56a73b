package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrenceBase;

/**
 * Adds no members; fields and behavior come from GBTMIndividualQueryWithOccurrenceBase.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMIndividualQueryWithOccurrenceBase extends GBTMIndividualQueryWithOccurrenceBase { }
