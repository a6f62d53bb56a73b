package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiDeleteElements;

/**
 * Adds no members; fields and behavior come from GBTUiDeleteElements.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDeleteElements extends GBTUiDeleteElements { }
