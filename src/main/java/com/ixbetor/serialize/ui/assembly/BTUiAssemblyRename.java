package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyRename;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyRename.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyRename extends GBTUiAssemblyRename { }
