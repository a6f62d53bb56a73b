package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiMassPropResponse;

/**
 * Adds no members; fields and behavior come from GBTUiMassPropResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMassPropResponse extends GBTUiMassPropResponse { }
