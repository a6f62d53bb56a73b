package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiAddDisplayState;

/**
 * Adds no members; fields and behavior come from GBTUiAddDisplayState.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddDisplayState extends GBTUiAddDisplayState { }
