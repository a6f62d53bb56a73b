package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDuplicateRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionDuplicateRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionDuplicateRequest extends GBTUiAssemblyNamedPositionDuplicateRequest { }
