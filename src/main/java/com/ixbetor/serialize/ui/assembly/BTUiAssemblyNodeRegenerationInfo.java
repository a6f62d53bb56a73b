package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNodeRegenerationInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNodeRegenerationInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNodeRegenerationInfo extends GBTUiAssemblyNodeRegenerationInfo { }
