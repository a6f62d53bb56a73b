package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableAssembly;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableAssembly.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableAssembly extends GBTUiInsertableAssembly { }
