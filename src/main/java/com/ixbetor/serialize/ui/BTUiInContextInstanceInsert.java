package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiInContextInstanceInsert;

/**
 * Adds no members; fields and behavior come from GBTUiInContextInstanceInsert.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInContextInstanceInsert extends GBTUiInContextInstanceInsert { }
