package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiBasePartStudioInsertable;

/**
 * Adds no members; fields and behavior come from GBTUiBasePartStudioInsertable.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiBasePartStudioInsertable extends GBTUiBasePartStudioInsertable { }
