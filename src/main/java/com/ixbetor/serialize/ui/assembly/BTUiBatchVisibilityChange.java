package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiBatchVisibilityChange;

/**
 * Adds no members; fields and behavior come from GBTUiBatchVisibilityChange.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiBatchVisibilityChange extends GBTUiBatchVisibilityChange { }
