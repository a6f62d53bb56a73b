package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentClientCacheState;

/**
 * Adds no members; fields and behavior come from GBTUiDocumentClientCacheState.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDocumentClientCacheState extends GBTUiDocumentClientCacheState { }
