package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertPublicationItem;

/**
 * Adds no members; fields and behavior come from GBTUiInsertPublicationItem.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertPublicationItem extends GBTUiInsertPublicationItem { }
