package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiMaterialLibraryUnit;

/**
 * Adds no members; fields and behavior come from GBTUiMaterialLibraryUnit.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMaterialLibraryUnit extends GBTUiMaterialLibraryUnit { }
