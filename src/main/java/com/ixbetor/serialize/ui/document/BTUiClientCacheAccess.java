package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiClientCacheAccess;

/**
 * Adds no members; fields and behavior come from GBTUiClientCacheAccess.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiClientCacheAccess extends GBTUiClientCacheAccess { }
