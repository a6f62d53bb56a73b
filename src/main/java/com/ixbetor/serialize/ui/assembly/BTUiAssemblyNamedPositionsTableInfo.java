package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsTableInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionsTableInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionsTableInfo extends GBTUiAssemblyNamedPositionsTableInfo { }
