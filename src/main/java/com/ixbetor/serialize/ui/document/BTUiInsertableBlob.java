package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableBlob;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableBlob.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableBlob extends GBTUiInsertableBlob { }
