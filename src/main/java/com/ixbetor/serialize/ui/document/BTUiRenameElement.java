package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiRenameElement;

/**
 * Adds no members; fields and behavior come from GBTUiRenameElement.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRenameElement extends GBTUiRenameElement { }
