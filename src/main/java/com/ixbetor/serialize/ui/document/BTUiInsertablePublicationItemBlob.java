package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemBlob;

/**
 * Adds no members; fields and behavior come from GBTUiInsertablePublicationItemBlob.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertablePublicationItemBlob extends GBTUiInsertablePublicationItemBlob { }
