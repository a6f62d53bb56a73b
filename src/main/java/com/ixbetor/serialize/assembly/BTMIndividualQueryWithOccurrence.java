package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrence;

/**
 * Adds no members; fields and behavior come from GBTMIndividualQueryWithOccurrence.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMIndividualQueryWithOccurrence extends GBTMIndividualQueryWithOccurrence { }
