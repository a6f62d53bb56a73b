package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceResponseBase;

/**
 * Adds no members; fields and behavior come from GBTUiGetDifferenceResponseBase.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetDifferenceResponseBase extends GBTUiGetDifferenceResponseBase { }
