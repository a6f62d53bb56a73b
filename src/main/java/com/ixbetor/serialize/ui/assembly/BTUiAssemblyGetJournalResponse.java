package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyGetJournalResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyGetJournalResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyGetJournalResponse extends GBTUiAssemblyGetJournalResponse { }
