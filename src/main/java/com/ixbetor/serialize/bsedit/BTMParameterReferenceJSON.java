package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceJSON;

/**
 * Adds no members; fields and behavior come from GBTMParameterReferenceJSON.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterReferenceJSON extends GBTMParameterReferenceJSON { }
