package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiDocumentRenamed;

/**
 * Adds no members; fields and behavior come from GBTUiDocumentRenamed.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDocumentRenamed extends GBTUiDocumentRenamed { }
