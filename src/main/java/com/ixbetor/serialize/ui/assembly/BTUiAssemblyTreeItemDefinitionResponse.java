package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyTreeItemDefinitionResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyTreeItemDefinitionResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyTreeItemDefinitionResponse extends GBTUiAssemblyTreeItemDefinitionResponse { }
