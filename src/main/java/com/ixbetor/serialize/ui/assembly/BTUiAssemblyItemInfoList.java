package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfoList;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyItemInfoList.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyItemInfoList extends GBTUiAssemblyItemInfoList { }
