package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDriverMateConsts;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionDriverMateConsts.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionDriverMateConsts extends GBTUiAssemblyNamedPositionDriverMateConsts { }
