package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyDragMessageResult;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyDragMessageResult.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyDragMessageResult extends GBTUiAssemblyDragMessageResult { }
