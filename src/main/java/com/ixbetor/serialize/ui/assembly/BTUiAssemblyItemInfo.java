package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyItemInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyItemInfo extends GBTUiAssemblyItemInfo { }
