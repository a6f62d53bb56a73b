package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyTreeItemDefinitionRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyTreeItemDefinitionRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyTreeItemDefinitionRequest extends GBTUiAssemblyTreeItemDefinitionRequest { }
