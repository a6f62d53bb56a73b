package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateComputedData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyReplicateComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyReplicateComputedData extends GBTAssemblyReplicateComputedData { }
