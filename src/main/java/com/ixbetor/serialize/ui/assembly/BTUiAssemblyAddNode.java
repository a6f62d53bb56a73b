package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyAddNode;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyAddNode.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyAddNode extends GBTUiAssemblyAddNode { }
