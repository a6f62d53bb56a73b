package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionDeleteSubAssemblyRequest extends GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest { }
