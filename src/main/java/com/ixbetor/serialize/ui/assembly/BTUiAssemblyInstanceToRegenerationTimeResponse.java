package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyInstanceToRegenerationTimeResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyInstanceToRegenerationTimeResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyInstanceToRegenerationTimeResponse extends GBTUiAssemblyInstanceToRegenerationTimeResponse { }
