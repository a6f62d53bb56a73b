package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReplace;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyReplace.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyReplace extends GBTUiAssemblyReplace { }
