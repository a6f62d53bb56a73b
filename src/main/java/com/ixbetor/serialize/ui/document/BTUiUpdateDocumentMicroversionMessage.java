package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiUpdateDocumentMicroversionMessage;

/**
 * Adds no members; fields and behavior come from GBTUiUpdateDocumentMicroversionMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpdateDocumentMicroversionMessage extends GBTUiUpdateDocumentMicroversionMessage { }
