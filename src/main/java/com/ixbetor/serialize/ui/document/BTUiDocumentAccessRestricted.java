package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentAccessRestricted;

/**
 * Adds no members; fields and behavior come from GBTUiDocumentAccessRestricted.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDocumentAccessRestricted extends GBTUiDocumentAccessRestricted { }
