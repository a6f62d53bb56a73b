package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionAddDriverMatesRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionAddDriverMatesRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionAddDriverMatesRequest extends GBTUiAssemblyNamedPositionAddDriverMatesRequest { }
