package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyRestructure;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyRestructure.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyRestructure extends GBTUiAssemblyRestructure { }
