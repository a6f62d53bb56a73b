package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyReorderMates.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyReorderMates extends GBTUiAssemblyReorderMates { }
