package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyPatternComputedData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyPatternComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyPatternComputedData extends GBTAssemblyPatternComputedData { }
