package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyInsertOccurrenceResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyInsertOccurrenceResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyInsertOccurrenceResponse extends GBTUiAssemblyInsertOccurrenceResponse { }
