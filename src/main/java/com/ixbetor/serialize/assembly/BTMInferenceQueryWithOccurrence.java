package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMInferenceQueryWithOccurrence;

/**
 * Adds no members; fields and behavior come from GBTMInferenceQueryWithOccurrence.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMInferenceQueryWithOccurrence extends GBTMInferenceQueryWithOccurrence { }
