package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery;

/**
 * Adds no members; fields and behavior come from GBTMIndividualQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMIndividualQuery extends GBTMIndividualQuery { }
