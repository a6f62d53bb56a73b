package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiReferencedElements;

/**
 * Adds no members; fields and behavior come from GBTUiReferencedElements.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiReferencedElements extends GBTUiReferencedElements { }
