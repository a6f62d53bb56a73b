package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiToggleVariableStudioGlobal;

/**
 * Adds no members; fields and behavior come from GBTUiToggleVariableStudioGlobal.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiToggleVariableStudioGlobal extends GBTUiToggleVariableStudioGlobal { }
