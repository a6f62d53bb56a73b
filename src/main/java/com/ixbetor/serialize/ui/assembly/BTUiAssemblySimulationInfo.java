package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblySimulationInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblySimulationInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblySimulationInfo extends GBTUiAssemblySimulationInfo { }
