package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyInstance;

/**
 * Adds no members; fields and behavior come from GBTAssemblyInstance.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyInstance extends GBTAssemblyInstance { }
