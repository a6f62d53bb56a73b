package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMParameterQueryWithOccurrenceList;

/**
 * Adds no members; fields and behavior come from GBTMParameterQueryWithOccurrenceList.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterQueryWithOccurrenceList extends GBTMParameterQueryWithOccurrenceList { }
