package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentContentsMessage;

/**
 * Adds no members; fields and behavior come from GBTUiDocumentContentsMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDocumentContentsMessage extends GBTUiDocumentContentsMessage { }
