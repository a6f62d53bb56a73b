package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateActiveSimulation;

/**
 * Adds no members; fields and behavior come from GBTUiUpdateActiveSimulation.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpdateActiveSimulation extends GBTUiUpdateActiveSimulation { }
