package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiSolveFullAssembly;

/**
 * Adds no members; fields and behavior come from GBTUiSolveFullAssembly.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSolveFullAssembly extends GBTUiSolveFullAssembly { }
