package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecLookupTablePath;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecLookupTablePath.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecLookupTablePath extends GBTParameterSpecLookupTablePath { }
