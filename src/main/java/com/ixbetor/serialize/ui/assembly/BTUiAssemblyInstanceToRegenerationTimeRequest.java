package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyInstanceToRegenerationTimeRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyInstanceToRegenerationTimeRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyInstanceToRegenerationTimeRequest extends GBTUiAssemblyInstanceToRegenerationTimeRequest { }
