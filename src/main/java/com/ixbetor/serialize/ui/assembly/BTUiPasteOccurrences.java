package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiPasteOccurrences;

/**
 * Adds no members; fields and behavior come from GBTUiPasteOccurrences.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiPasteOccurrences extends GBTUiPasteOccurrences { }
