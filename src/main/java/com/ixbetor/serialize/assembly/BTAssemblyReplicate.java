package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicate;

/**
 * Adds no members; fields and behavior come from GBTAssemblyReplicate.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyReplicate extends GBTAssemblyReplicate { }
