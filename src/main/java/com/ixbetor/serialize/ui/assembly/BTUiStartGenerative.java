package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiStartGenerative;

/**
 * Adds no members; fields and behavior come from GBTUiStartGenerative.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiStartGenerative extends GBTUiStartGenerative { }
