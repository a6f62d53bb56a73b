package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertables;

/**
 * Adds no members; fields and behavior come from GBTUiQueryInsertables.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiQueryInsertables extends GBTUiQueryInsertables { }
