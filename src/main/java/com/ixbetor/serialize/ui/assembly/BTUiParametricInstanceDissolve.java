package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiParametricInstanceDissolve;

/**
 * Adds no members; fields and behavior come from GBTUiParametricInstanceDissolve.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiParametricInstanceDissolve extends GBTUiParametricInstanceDissolve { }
