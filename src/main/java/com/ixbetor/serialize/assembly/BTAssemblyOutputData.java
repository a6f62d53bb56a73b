package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyOutputData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyOutputData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyOutputData extends GBTAssemblyOutputData { }
