package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateSimulation;

/**
 * Adds no members; fields and behavior come from GBTUiCreateSimulation.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateSimulation extends GBTUiCreateSimulation { }
