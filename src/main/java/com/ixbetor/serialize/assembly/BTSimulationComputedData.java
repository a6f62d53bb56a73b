package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTSimulationComputedData;

/**
 * Adds no members; fields and behavior come from GBTSimulationComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSimulationComputedData extends GBTSimulationComputedData { }
