package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMIndividualSketchUniqueVerticesQuery;

/**
 * Adds no members; fields and behavior come from GBTMIndividualSketchUniqueVerticesQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMIndividualSketchUniqueVerticesQuery extends GBTMIndividualSketchUniqueVerticesQuery { }
