package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetPartStudioInsertablesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetPartStudioInsertablesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetPartStudioInsertablesResponse extends GBTUiGetPartStudioInsertablesResponse { }
