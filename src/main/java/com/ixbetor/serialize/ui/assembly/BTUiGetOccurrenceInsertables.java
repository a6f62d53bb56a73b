package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetOccurrenceInsertables;

/**
 * Adds no members; fields and behavior come from GBTUiGetOccurrenceInsertables.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetOccurrenceInsertables extends GBTUiGetOccurrenceInsertables { }
