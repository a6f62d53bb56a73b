package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyDefaultFeatures;

/**
 * Adds no members; fields and behavior come from GBTAssemblyDefaultFeatures.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyDefaultFeatures extends GBTAssemblyDefaultFeatures { }
