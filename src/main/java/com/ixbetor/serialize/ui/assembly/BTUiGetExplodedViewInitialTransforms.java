package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetExplodedViewInitialTransforms;

/**
 * Adds no members; fields and behavior come from GBTUiGetExplodedViewInitialTransforms.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetExplodedViewInitialTransforms extends GBTUiGetExplodedViewInitialTransforms { }
