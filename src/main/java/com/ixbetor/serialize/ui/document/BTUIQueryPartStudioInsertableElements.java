package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUIQueryPartStudioInsertableElements;

/**
 * Adds no members; fields and behavior come from GBTUIQueryPartStudioInsertableElements.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUIQueryPartStudioInsertableElements extends GBTUIQueryPartStudioInsertableElements { }
