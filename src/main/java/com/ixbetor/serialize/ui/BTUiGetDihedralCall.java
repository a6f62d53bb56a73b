package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetDihedralCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetDihedralCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetDihedralCall extends GBTUiGetDihedralCall { }
