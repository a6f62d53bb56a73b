package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMIndividualCoEdgeQuery;

/**
 * Adds no members; fields and behavior come from GBTMIndividualCoEdgeQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMIndividualCoEdgeQuery extends GBTMIndividualCoEdgeQuery { }
