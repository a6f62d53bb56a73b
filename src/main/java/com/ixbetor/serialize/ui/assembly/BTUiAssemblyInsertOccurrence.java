package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyInsertOccurrence;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyInsertOccurrence.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyInsertOccurrence extends GBTUiAssemblyInsertOccurrence { }
