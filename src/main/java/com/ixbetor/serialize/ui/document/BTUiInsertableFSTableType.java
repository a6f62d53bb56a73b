package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFSTableType;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableFSTableType.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableFSTableType extends GBTUiInsertableFSTableType { }
