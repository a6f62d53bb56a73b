package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertElement;

/**
 * Adds no members; fields and behavior come from GBTUiInsertElement.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertElement extends GBTUiInsertElement { }
