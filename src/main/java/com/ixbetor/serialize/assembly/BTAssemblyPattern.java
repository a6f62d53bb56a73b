package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyPattern;

/**
 * Adds no members; fields and behavior come from GBTAssemblyPattern.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyPattern extends GBTAssemblyPattern { }
