package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionsInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionsInfo extends GBTUiAssemblyNamedPositionsInfo { }
