package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiToggleExplodeLines;

/**
 * Adds no members; fields and behavior come from GBTUiToggleExplodeLines.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiToggleExplodeLines extends GBTUiToggleExplodeLines { }
