package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTFeatureOccurrenceData;

/**
 * Adds no members; fields and behavior come from GBTFeatureOccurrenceData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFeatureOccurrenceData extends GBTFeatureOccurrenceData { }
