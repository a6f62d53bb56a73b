package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentExternalReferencesChanged;

/**
 * Adds no members; fields and behavior come from GBTUiDocumentExternalReferencesChanged.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDocumentExternalReferencesChanged extends GBTUiDocumentExternalReferencesChanged { }
