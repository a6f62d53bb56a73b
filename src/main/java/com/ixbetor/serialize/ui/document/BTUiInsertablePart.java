package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePart;

/**
 * Adds no members; fields and behavior come from GBTUiInsertablePart.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertablePart extends GBTUiInsertablePart { }
