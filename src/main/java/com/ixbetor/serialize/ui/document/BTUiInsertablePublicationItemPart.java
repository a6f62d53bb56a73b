package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemPart;

/**
 * Adds no members; fields and behavior come from GBTUiInsertablePublicationItemPart.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertablePublicationItemPart extends GBTUiInsertablePublicationItemPart { }
