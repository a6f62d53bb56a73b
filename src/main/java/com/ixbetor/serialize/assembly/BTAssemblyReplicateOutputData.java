package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateOutputData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyReplicateOutputData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyReplicateOutputData extends GBTAssemblyReplicateOutputData { }
