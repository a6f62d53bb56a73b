package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDeleteDriverMateRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionDeleteDriverMateRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionDeleteDriverMateRequest extends GBTUiAssemblyNamedPositionDeleteDriverMateRequest { }
