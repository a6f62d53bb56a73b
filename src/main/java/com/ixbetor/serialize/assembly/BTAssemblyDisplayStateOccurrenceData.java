package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyDisplayStateOccurrenceData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyDisplayStateOccurrenceData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyDisplayStateOccurrenceData extends GBTAssemblyDisplayStateOccurrenceData { }
