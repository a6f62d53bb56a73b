package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiInContextResponse;

/**
 * Adds no members; fields and behavior come from GBTUiInContextResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInContextResponse extends GBTUiInContextResponse { }
