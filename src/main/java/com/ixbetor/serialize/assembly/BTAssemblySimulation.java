package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblySimulation;

/**
 * Adds no members; fields and behavior come from GBTAssemblySimulation.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblySimulation extends GBTAssemblySimulation { }
