package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyComputedData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyComputedData extends GBTAssemblyComputedData { }
