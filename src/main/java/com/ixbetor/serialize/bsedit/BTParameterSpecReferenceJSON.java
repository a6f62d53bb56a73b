package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceJSON;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecReferenceJSON.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecReferenceJSON extends GBTParameterSpecReferenceJSON { }
