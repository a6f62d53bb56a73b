package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssembly;

/**
 * Adds no members; fields and behavior come from GBTAssembly.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssembly extends GBTAssembly { }
