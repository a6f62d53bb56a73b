package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiEditElementGroups;

/**
 * Adds no members; fields and behavior come from GBTUiEditElementGroups.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiEditElementGroups extends GBTUiEditElementGroups { }
