package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateExplodedViewStartingPosition;

/**
 * Adds no members; fields and behavior come from GBTUiUpdateExplodedViewStartingPosition.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpdateExplodedViewStartingPosition extends GBTUiUpdateExplodedViewStartingPosition { }
