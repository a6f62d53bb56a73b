package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateSimulationState;

/**
 * Adds no members; fields and behavior come from GBTUiUpdateSimulationState.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpdateSimulationState extends GBTUiUpdateSimulationState { }
