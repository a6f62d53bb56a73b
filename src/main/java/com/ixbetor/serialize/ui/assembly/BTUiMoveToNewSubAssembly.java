package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiMoveToNewSubAssembly;

/**
 * Adds no members; fields and behavior come from GBTUiMoveToNewSubAssembly.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMoveToNewSubAssembly extends GBTUiMoveToNewSubAssembly { }
