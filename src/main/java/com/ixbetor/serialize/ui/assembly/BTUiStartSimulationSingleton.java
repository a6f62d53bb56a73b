package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiStartSimulationSingleton;

/**
 * Adds no members; fields and behavior come from GBTUiStartSimulationSingleton.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiStartSimulationSingleton extends GBTUiStartSimulationSingleton { }
