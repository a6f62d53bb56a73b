package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetExplodedViewInitialTransformsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetExplodedViewInitialTransformsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetExplodedViewInitialTransformsResponse extends GBTUiGetExplodedViewInitialTransformsResponse { }
