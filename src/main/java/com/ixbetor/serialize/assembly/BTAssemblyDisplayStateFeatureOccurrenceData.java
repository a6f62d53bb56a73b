package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyDisplayStateFeatureOccurrenceData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyDisplayStateFeatureOccurrenceData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyDisplayStateFeatureOccurrenceData extends GBTAssemblyDisplayStateFeatureOccurrenceData { }
