package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiCopyElements;

/**
 * Adds no members; fields and behavior come from GBTUiCopyElements.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCopyElements extends GBTUiCopyElements { }
