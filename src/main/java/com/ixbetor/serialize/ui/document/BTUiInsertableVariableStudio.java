package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableVariableStudio;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableVariableStudio.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableVariableStudio extends GBTUiInsertableVariableStudio { }
