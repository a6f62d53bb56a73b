package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiReorderElement;

/**
 * Adds no members; fields and behavior come from GBTUiReorderElement.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiReorderElement extends GBTUiReorderElement { }
