package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionUpdateRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionUpdateRequest extends GBTUiAssemblyNamedPositionUpdateRequest { }
