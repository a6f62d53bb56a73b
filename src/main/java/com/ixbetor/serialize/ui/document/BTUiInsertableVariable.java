package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableVariable;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableVariable.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableVariable extends GBTUiInsertableVariable { }
