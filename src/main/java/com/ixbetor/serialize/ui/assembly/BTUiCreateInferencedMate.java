package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateInferencedMate;

/**
 * Adds no members; fields and behavior come from GBTUiCreateInferencedMate.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateInferencedMate extends GBTUiCreateInferencedMate { }
