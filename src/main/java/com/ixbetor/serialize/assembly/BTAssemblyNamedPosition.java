package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition;

/**
 * Adds no members; fields and behavior come from GBTAssemblyNamedPosition.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyNamedPosition extends GBTAssemblyNamedPosition { }
