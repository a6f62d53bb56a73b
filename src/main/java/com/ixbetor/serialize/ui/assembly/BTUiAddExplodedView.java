package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAddExplodedView;

/**
 * Adds no members; fields and behavior come from GBTUiAddExplodedView.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddExplodedView extends GBTUiAddExplodedView { }
