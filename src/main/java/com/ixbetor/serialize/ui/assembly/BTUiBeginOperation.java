package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiBeginOperation;

/**
 * Adds no members; fields and behavior come from GBTUiBeginOperation.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiBeginOperation extends GBTUiBeginOperation { }
