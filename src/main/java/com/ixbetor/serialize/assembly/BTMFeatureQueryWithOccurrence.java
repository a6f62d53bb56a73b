package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMFeatureQueryWithOccurrence;

/**
 * Adds no members; fields and behavior come from GBTMFeatureQueryWithOccurrence.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMFeatureQueryWithOccurrence extends GBTMFeatureQueryWithOccurrence { }
