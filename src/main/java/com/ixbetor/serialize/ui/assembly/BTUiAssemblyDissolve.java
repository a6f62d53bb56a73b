package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyDissolve;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyDissolve.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyDissolve extends GBTUiAssemblyDissolve { }
