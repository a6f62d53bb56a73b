package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionAddSubAssembliesRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionAddSubAssembliesRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionAddSubAssembliesRequest extends GBTUiAssemblyNamedPositionAddSubAssembliesRequest { }
