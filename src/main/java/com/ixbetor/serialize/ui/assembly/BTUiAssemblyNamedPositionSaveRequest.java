package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionSaveRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionSaveRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionSaveRequest extends GBTUiAssemblyNamedPositionSaveRequest { }
