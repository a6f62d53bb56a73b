package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDeleteRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionDeleteRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionDeleteRequest extends GBTUiAssemblyNamedPositionDeleteRequest { }
