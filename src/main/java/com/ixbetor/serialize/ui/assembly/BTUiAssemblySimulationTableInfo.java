package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblySimulationTableInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblySimulationTableInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblySimulationTableInfo extends GBTUiAssemblySimulationTableInfo { }
