package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMIndividualSketchRegionQuery;

/**
 * Adds no members; fields and behavior come from GBTMIndividualSketchRegionQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMIndividualSketchRegionQuery extends GBTMIndividualSketchRegionQuery { }
