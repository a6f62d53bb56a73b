package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNodeInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNodeInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNodeInfo extends GBTUiAssemblyNodeInfo { }
