package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetPartInsertables;

/**
 * Adds no members; fields and behavior come from GBTUiGetPartInsertables.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetPartInsertables extends GBTUiGetPartInsertables { }
