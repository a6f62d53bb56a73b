package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTSimulationInstance;

/**
 * Adds no members; fields and behavior come from GBTSimulationInstance.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSimulationInstance extends GBTSimulationInstance { }
