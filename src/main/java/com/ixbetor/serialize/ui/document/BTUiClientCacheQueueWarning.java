package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiClientCacheQueueWarning;

/**
 * Adds no members; fields and behavior come from GBTUiClientCacheQueueWarning.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiClientCacheQueueWarning extends GBTUiClientCacheQueueWarning { }
