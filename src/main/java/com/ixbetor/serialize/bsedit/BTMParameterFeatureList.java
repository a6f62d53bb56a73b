package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterFeatureList;

/**
 * Adds no members; fields and behavior come from GBTMParameterFeatureList.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterFeatureList extends GBTMParameterFeatureList { }
