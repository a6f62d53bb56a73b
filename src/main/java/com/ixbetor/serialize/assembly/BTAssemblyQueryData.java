package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyQueryData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyQueryData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyQueryData extends GBTAssemblyQueryData { }
