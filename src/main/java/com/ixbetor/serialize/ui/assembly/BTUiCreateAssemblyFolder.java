package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateAssemblyFolder;

/**
 * Adds no members; fields and behavior come from GBTUiCreateAssemblyFolder.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateAssemblyFolder extends GBTUiCreateAssemblyFolder { }
