package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentAccessRestrictionRemoved;

/**
 * Adds no members; fields and behavior come from GBTUiDocumentAccessRestrictionRemoved.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDocumentAccessRestrictionRemoved extends GBTUiDocumentAccessRestrictionRemoved { }
