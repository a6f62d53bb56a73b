package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMIndividualCreatedByQuery;

/**
 * Adds no members; fields and behavior come from GBTMIndividualCreatedByQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMIndividualCreatedByQuery extends GBTMIndividualCreatedByQuery { }
