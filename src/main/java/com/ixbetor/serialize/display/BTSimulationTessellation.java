package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSimulationTessellation;

/**
 * Adds no members; fields and behavior come from GBTSimulationTessellation.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSimulationTessellation extends GBTSimulationTessellation { }
