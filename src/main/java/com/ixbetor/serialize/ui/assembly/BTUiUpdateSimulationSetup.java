package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateSimulationSetup;

/**
 * Adds no members; fields and behavior come from GBTUiUpdateSimulationSetup.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpdateSimulationSetup extends GBTUiUpdateSimulationSetup { }
