package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyFeature2ComputedData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyFeature2ComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyFeature2ComputedData extends GBTAssemblyFeature2ComputedData { }
