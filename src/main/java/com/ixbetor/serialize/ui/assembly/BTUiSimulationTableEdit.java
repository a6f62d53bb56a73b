package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationTableEdit;

/**
 * Adds no members; fields and behavior come from GBTUiSimulationTableEdit.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSimulationTableEdit extends GBTUiSimulationTableEdit { }
