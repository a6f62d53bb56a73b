package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiSetDocumentThumbnailMessage;

/**
 * Adds no members; fields and behavior come from GBTUiSetDocumentThumbnailMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSetDocumentThumbnailMessage extends GBTUiSetDocumentThumbnailMessage { }
