package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationModesEdit;

/**
 * Adds no members; fields and behavior come from GBTUiSimulationModesEdit.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSimulationModesEdit extends GBTUiSimulationModesEdit { }
