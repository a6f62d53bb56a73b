package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyLockedPosition;

/**
 * Adds no members; fields and behavior come from GBTAssemblyLockedPosition.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyLockedPosition extends GBTAssemblyLockedPosition { }
