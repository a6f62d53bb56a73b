package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterLookupTablePath;

/**
 * Adds no members; fields and behavior come from GBTMParameterLookupTablePath.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterLookupTablePath extends GBTMParameterLookupTablePath { }
