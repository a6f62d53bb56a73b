package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateFeatureComputedData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyReplicateFeatureComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyReplicateFeatureComputedData extends GBTAssemblyReplicateFeatureComputedData { }
