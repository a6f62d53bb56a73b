package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationData;

/**
 * Adds no members; fields and behavior come from GBTAssemblySimulationData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblySimulationData extends GBTAssemblySimulationData { }
