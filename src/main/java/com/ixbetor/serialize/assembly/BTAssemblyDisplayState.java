package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyDisplayState;

/**
 * Adds no members; fields and behavior come from GBTAssemblyDisplayState.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyDisplayState extends GBTAssemblyDisplayState { }
