package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyMateValue;

/**
 * Adds no members; fields and behavior come from GBTAssemblyMateValue.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyMateValue extends GBTAssemblyMateValue { }
