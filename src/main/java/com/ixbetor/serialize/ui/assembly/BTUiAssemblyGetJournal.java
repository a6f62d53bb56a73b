package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyGetJournal;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyGetJournal.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyGetJournal extends GBTUiAssemblyGetJournal { }
