package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpgradeAssembly;

/**
 * Adds no members; fields and behavior come from GBTUiUpgradeAssembly.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpgradeAssembly extends GBTUiUpgradeAssembly { }
