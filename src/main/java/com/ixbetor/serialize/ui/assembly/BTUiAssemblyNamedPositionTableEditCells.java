package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionTableEditCells.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionTableEditCells extends GBTUiAssemblyNamedPositionTableEditCells { }
