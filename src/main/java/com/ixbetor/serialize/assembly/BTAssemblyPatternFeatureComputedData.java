package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyPatternFeatureComputedData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyPatternFeatureComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyPatternFeatureComputedData extends GBTAssemblyPatternFeatureComputedData { }
