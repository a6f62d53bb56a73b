package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecFeatureList;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecFeatureList.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecFeatureList extends GBTParameterSpecFeatureList { }
