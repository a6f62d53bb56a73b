package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyFeature1ComputedData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyFeature1ComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyFeature1ComputedData extends GBTAssemblyFeature1ComputedData { }
