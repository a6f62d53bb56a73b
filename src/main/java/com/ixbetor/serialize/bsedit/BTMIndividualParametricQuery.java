package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMIndividualParametricQuery;

/**
 * Adds no members; fields and behavior come from GBTMIndividualParametricQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMIndividualParametricQuery extends GBTMIndividualParametricQuery { }
