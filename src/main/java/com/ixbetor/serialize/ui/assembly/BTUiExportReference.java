package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiExportReference;

/**
 * Adds no members; fields and behavior come from GBTUiExportReference.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiExportReference extends GBTUiExportReference { }
