package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetOccurrenceInsertablesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetOccurrenceInsertablesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetOccurrenceInsertablesResponse extends GBTUiGetOccurrenceInsertablesResponse { }
