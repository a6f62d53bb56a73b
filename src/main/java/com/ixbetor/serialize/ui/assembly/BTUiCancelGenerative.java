package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCancelGenerative;

/**
 * Adds no members; fields and behavior come from GBTUiCancelGenerative.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCancelGenerative extends GBTUiCancelGenerative { }
