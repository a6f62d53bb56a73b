package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiUpdateDocumentThumbnailMessage;

/**
 * Adds no members; fields and behavior come from GBTUiUpdateDocumentThumbnailMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpdateDocumentThumbnailMessage extends GBTUiUpdateDocumentThumbnailMessage { }
