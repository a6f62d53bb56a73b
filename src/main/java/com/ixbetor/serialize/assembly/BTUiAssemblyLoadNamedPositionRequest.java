package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyLoadNamedPositionRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyLoadNamedPositionRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyLoadNamedPositionRequest extends GBTUiAssemblyLoadNamedPositionRequest { }
