package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePartStudio;

/**
 * Adds no members; fields and behavior come from GBTUiInsertablePartStudio.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertablePartStudio extends GBTUiInsertablePartStudio { }
