package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAddExplodedViewResult;

/**
 * Adds no members; fields and behavior come from GBTUiAddExplodedViewResult.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddExplodedViewResult extends GBTUiAddExplodedViewResult { }
