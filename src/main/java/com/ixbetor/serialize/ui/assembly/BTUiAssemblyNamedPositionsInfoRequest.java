package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfoRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionsInfoRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionsInfoRequest extends GBTUiAssemblyNamedPositionsInfoRequest { }
