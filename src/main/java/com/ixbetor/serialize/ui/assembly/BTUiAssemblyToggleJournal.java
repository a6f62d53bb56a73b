package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyToggleJournal;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyToggleJournal.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyToggleJournal extends GBTUiAssemblyToggleJournal { }
