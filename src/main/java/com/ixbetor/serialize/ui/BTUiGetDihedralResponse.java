package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetDihedralResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetDihedralResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetDihedralResponse extends GBTUiGetDihedralResponse { }
