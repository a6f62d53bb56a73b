package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateNewSubAssembly;

/**
 * Adds no members; fields and behavior come from GBTUiCreateNewSubAssembly.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateNewSubAssembly extends GBTUiCreateNewSubAssembly { }
