package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentReconnected;

/**
 * Adds no members; fields and behavior come from GBTUiDocumentReconnected.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDocumentReconnected extends GBTUiDocumentReconnected { }
