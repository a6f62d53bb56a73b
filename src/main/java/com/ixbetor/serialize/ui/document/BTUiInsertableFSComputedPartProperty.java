package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFSComputedPartProperty;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableFSComputedPartProperty.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableFSComputedPartProperty extends GBTUiInsertableFSComputedPartProperty { }
