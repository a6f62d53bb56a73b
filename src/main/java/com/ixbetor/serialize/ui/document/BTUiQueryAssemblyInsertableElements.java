package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiQueryAssemblyInsertableElements;

/**
 * Adds no members; fields and behavior come from GBTUiQueryAssemblyInsertableElements.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiQueryAssemblyInsertableElements extends GBTUiQueryAssemblyInsertableElements { }
