package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiRemoveDisplayState;

/**
 * Adds no members; fields and behavior come from GBTUiRemoveDisplayState.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRemoveDisplayState extends GBTUiRemoveDisplayState { }
