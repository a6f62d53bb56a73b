package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewDuplicate;

/**
 * Adds no members; fields and behavior come from GBTUiExplodedViewDuplicate.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiExplodedViewDuplicate extends GBTUiExplodedViewDuplicate { }
