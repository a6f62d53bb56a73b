package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetProjectedUvOnEntityResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetProjectedUvOnEntityResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetProjectedUvOnEntityResponse extends GBTUiGetProjectedUvOnEntityResponse { }
