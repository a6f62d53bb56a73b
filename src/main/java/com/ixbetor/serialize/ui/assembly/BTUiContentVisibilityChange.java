package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiContentVisibilityChange;

/**
 * Adds no members; fields and behavior come from GBTUiContentVisibilityChange.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiContentVisibilityChange extends GBTUiContentVisibilityChange { }
