package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyLoadNamedPositionResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyLoadNamedPositionResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyLoadNamedPositionResponse extends GBTUiAssemblyLoadNamedPositionResponse { }
