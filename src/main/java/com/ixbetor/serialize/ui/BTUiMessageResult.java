package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;

/**
 * Adds no members; fields and behavior come from GBTUiMessageResult.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMessageResult extends GBTUiMessageResult { }
