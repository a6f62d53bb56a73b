package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiPublicationInsertItemResponse;

/**
 * Adds no members; fields and behavior come from GBTUiPublicationInsertItemResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiPublicationInsertItemResponse extends GBTUiPublicationInsertItemResponse { }
