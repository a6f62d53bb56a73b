package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiIsolateElement;

/**
 * Adds no members; fields and behavior come from GBTUiIsolateElement.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiIsolateElement extends GBTUiIsolateElement { }
