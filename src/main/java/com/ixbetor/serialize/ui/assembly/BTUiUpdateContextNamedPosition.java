package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateContextNamedPosition;

/**
 * Adds no members; fields and behavior come from GBTUiUpdateContextNamedPosition.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpdateContextNamedPosition extends GBTUiUpdateContextNamedPosition { }
